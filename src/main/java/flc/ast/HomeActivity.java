package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.activity.SettingsActivity;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.VideoFragment;

/**
 * The launcher: the music and video tabs, and the way to the settings.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    /**
     * One fragment per tab is kept for the activity's life. showTab tells them apart by identity,
     * so these instances must not be swapped.
     */
    private final Fragment musicFragment = new MusicFragment();
    private final Fragment videoFragment = new VideoFragment();

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvMusicTab.setOnClickListener(this);
        mDataBinding.tvVideoTab.setOnClickListener(this);
        mDataBinding.ivSettings.setOnClickListener(this);
        // The music tab is the starting tab.
        showTab(musicFragment);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvMusicTab) {
            showTab(musicFragment);
        } else if (id == R.id.tvVideoTab) {
            showTab(videoFragment);
        } else if (id == R.id.ivSettings) {
            startActivity(SettingsActivity.class);
        }
    }

    private void showTab(Fragment fragment) {
        mDataBinding.tvMusicTab.setSelected(fragment == musicFragment);
        mDataBinding.tvVideoTab.setSelected(fragment == videoFragment);
        // commitNow applies the change before returning. With no back stack entry, back leaves the
        // activity instead of switching tabs.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragmentContainer, fragment).commitNow();
    }
}
