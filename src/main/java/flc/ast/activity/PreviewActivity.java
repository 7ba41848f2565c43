package flc.ast.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.HomeActivity;
import flc.ast.R;
import flc.ast.databinding.ActivityPreviewBinding;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.TimeUtil;
import stark.common.basic.utils.UriUtil;

/**
 * Plays the edited video in the static videoPath and offers share, save and complete; videoPath
 * and videoName must be set before start.
 */
public class PreviewActivity extends BaseAc<ActivityPreviewBinding> {

    /**
     * Static, so the values outlive the activity and are shared. Callers must set both before
     * every start.
     */
    public static String videoPath = "";
    public static String videoName = "";
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 3);
    /**
     * Replaced in setPlayer. startTime and stopTime always use the current handler.
     */
    private Handler mHandler = new Handler();
    private long videoLength;
    /**
     * Set once saving succeeds; after that, save shows a message and complete goes straight home.
     */
    private boolean isSave = false;

    // Accessors used by the listener classes of this activity.
    public static Handler getHandler(PreviewActivity activity) {
        return activity.mHandler;
    }

    public static long getVideoLength(PreviewActivity activity) {
        return activity.videoLength;
    }

    public static void stopUpdates(PreviewActivity activity) {
        activity.stopTime();
    }

    public static void onSaveFinished(PreviewActivity activity) {
        // Once set, isSave is never reset in this class.
        activity.isSave = true;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_preview;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 8));
        mDataBinding.ivShare.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivWantPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.tvComplete.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // With an empty or null path there is no player and no timer, but the buttons still
        // respond.
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();
    }

    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.sbProgress.setMax((int) videoLength);
        mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 2));
        // The pause icon is shown because playback starts just below.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * After saving it returns home; otherwise it saves behind a progress dialog and then goes home.
     */
    private void compVideo() {
        if (isSave) {
            startActivity(HomeActivity.class);
            return;
        }
        showDialog(getString(R.string.saving_tip));
        RxUtil.create(new PreviewSaveAndHomeCallback(this));
    }

    private void saveVideo() {
        if (isSave) {
            ToastUtils.showShort(R.string.already_saved);
            return;
        }
        showDialog(getString(R.string.saving_tip));
        RxUtil.create(new PreviewSaveWithRefreshCallback(this));
    }

    private void shareVideo() {
        Uri uri = UriUtil.path2Uri(mContext, videoPath);
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("video/*");
        startActivity(Intent.createChooser(intent, "Share"));
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivShare) {
            shareVideo();
        } else if (id == R.id.ivPlay) {
            // The icon, the player and the timer toggle together. The icon always offers the
            // opposite of the current state.
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.ivWantPlay) {
            // PlayActivity reads this static in initData, so it must be set before startActivity.
            PlayActivity.videoPlayUrl = videoPath;
            startActivity(PlayActivity.class);
        } else if (id == R.id.tvSave) {
            saveVideo();
        } else if (id == R.id.tvComplete) {
            compVideo();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing resets the icon and removes pending updates, so the timer does not run while the
        // screen is hidden.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
        stopTime();
    }
}
