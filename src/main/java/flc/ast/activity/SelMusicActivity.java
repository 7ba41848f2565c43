package flc.ast.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SelMusicAdapter;
import flc.ast.databinding.ActivitySelMusicBinding;

import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Lists audio files once permission is given, and passes the chosen path on to the editor picked
 * by kind.
 */
public class SelMusicActivity extends BaseAc<ActivitySelMusicBinding> {

    SelMusicAdapter musicAdapter;
    /**
     * Index of the item shown as selected; starts at 0, so the list must not be empty when the
     * first item is tapped.
     */
    private int oldPosition = 0;
    private String musicPath = "";
    /**
     * Set by the caller before startActivity; it decides where the chosen path goes in gotoEdit.
     */
    public static int kind;

    @Override
    public int onCreate() {
        return R.layout.activity_sel_music;
    }

    @Override
    public void initData() {
        // Shows a count of "0" until one item is picked; only one item can be chosen at a time.
        mDataBinding.tvMusicNext.setText(String.format(getString(R.string.sel_number), "0"));
        getPermission();
    }

    @Override
    public void initView() {
        mDataBinding.ivSelMusicBack.setOnClickListener(new FinishClickListener(this, 9));
        mDataBinding.tvMusicNext.setOnClickListener(this);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        musicAdapter = new SelMusicAdapter();
        mDataBinding.rvList.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.tvMusicNext) {
            // Does nothing until an item has been picked.
            if (!TextUtils.isEmpty(musicPath)) {
                gotoEdit();
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        musicAdapter.getItem(oldPosition).setSelected(false);
        musicAdapter.notifyItemChanged(oldPosition);
        oldPosition = position;
        musicAdapter.getItem(position).setSelected(true);
        musicAdapter.notifyItemChanged(position);
        mDataBinding.tvMusicNext.setText(String.format(getString(R.string.sel_number), "1"));
        musicPath = musicAdapter.getItem(position).getPath();
    }

    private void getPermission() {
        StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO")
                .reqPermissionDesc(getString(R.string.need_permission))
                .callback(new PermissionCallback(this)).request();
    }

    void getData() {
        RxUtil.create(new LoadMusicTask(this));
    }

    private void gotoEdit() {
        // Kind 0 returns the path as a result for MusicSplitActivity; kinds 2 to 5 open the format
        // screen with modes 0 to 3; any other value does nothing.
        switch (kind) {
            case 0:
                Intent intent = new Intent();
                intent.putExtra("MUSIC_PATH", musicPath);
                setResult(RESULT_OK, intent);
                finish();
                break;
            case 1:
                MusicSpeedActivity.musicPath = musicPath;
                startActivity(MusicSpeedActivity.class);
                break;
            case 2:
                gotoMusicFormat(0);
                break;
            case 3:
                gotoMusicFormat(1);
                break;
            case 4:
                gotoMusicFormat(2);
                break;
            case 5:
                gotoMusicFormat(3);
                break;
            case 6:
                MusicCropActivity.musicPath = musicPath;
                startActivity(MusicCropActivity.class);
                break;
            case 7:
                MusicRemixActivity.musicPath = musicPath;
                startActivity(MusicRemixActivity.class);
                break;
            case 8:
                MusicSplitActivity.musicPath = musicPath;
                startActivity(MusicSplitActivity.class);
                break;
        }
    }

    /**
     * This parameter hides the static field and becomes the mode of the format screen.
     */
    private void gotoMusicFormat(int kind) {
        MusicFormatActivity.kind = kind;
        MusicFormatActivity.musicPath = musicPath;
        startActivity(MusicFormatActivity.class);
    }
}
