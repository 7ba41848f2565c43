package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySettingsBinding;

/**
 * The settings screen, reached from home; its back button returns there.
 */
public class SettingsActivity extends BaseAc<ActivitySettingsBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_settings;
    }

    @Override
    public void initView() {
        // The back button gets FinishClickListener with 11, where the video picker passes 10.
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 11));
    }

    /**
     * Nothing is loaded here, so the screen shows only its layout.
     */
    @Override
    public void initData() {
    }
}
