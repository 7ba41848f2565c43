package flc.ast.activity;

import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPlayBinding;

/**
 * Plays the video at the static videoPlayUrl full screen; the full-screen button turns the screen,
 * back leaves landscape first.
 */
public class PlayActivity extends BaseAc<ActivityPlayBinding> {

    /**
     * Static and read in initData, so the caller sets it before startActivity. It keeps the last
     * value across launches.
     */
    public static String videoPlayUrl = "";
    public OrientationUtils orientationUtils;

    @Override
    public int onCreate() {
        return R.layout.activity_play;
    }

    @Override
    public void initView() {
        orientationUtils = new OrientationUtils(this);
        mDataBinding.ivFullScreen.setOnClickListener(new PlayClickListener(this, 0));
        mDataBinding.ivBack.setOnClickListener(new PlayClickListener(this, 1));
    }

    @Override
    public void initData() {
        mDataBinding.videoView.setVideoPath(videoPlayUrl);
        mDataBinding.videoView.start();
    }

    @Override
    public void onBackPressed() {
        // In landscape, back first turns the screen back through orientationUtils. A second back
        // closes the screen.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            orientationUtils.resolveByClick();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDataBinding.videoView.stopPlayback();
    }
}
