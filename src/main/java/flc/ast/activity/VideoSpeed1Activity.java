package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.ScreenUtils;

import cliptrack.ClipSliderListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoSpeed1Binding;
import flc.ast.dialog.SaveDialog;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Screen that previews a video, lets the user pick a playback speed and a clip range, and hands
 * those settings with the name given in the save dialog to VideoSpeedDialog.
 */
public class VideoSpeed1Activity extends BaseAc<ActivityVideoSpeed1Binding> implements ClipSliderListener {

    /**
     * Set before launch. When empty, initData returns without binding or playing anything.
     */
    public static String videoPath = "";
    public static String title = "";
    private long videoLength;
    private long tailorStartTime;
    private long tailorEndTime;
    private Handler mHandler = new Handler();
    /**
     * Speed multiplier taken from the seek bar; 1.0 is normal speed.
     */
    private float selSpeed = 1.0f;
    /**
     * Same 200 ms refresh loop as the format screen. It also stops playback once the position
     * passes the right clip edge, so the preview covers only the selected range.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mHandler.postDelayed(mTaskUpdateTime, 200);
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
                mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
                // tailorEndTime starts at the video's end, so playback stops at the right clip edge.
                if (mDataBinding.videoView.getCurrentPosition() > tailorEndTime) {
                    mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                    mDataBinding.videoView.pause();
                    stopTime();
                }
            }
        }
    };

    // Accessors used by the listener and task classes of this package.
    public static long getTailorStartTime(VideoSpeed1Activity activity) {
        return activity.tailorStartTime;
    }

    public static long getTailorEndTime(VideoSpeed1Activity activity) {
        return activity.tailorEndTime;
    }

    public static float getSelSpeed(VideoSpeed1Activity activity) {
        return activity.selSpeed;
    }

    public static void changeSpeed(VideoSpeed1Activity activity, float speed) {
        activity.selSpeed = speed;
    }

    public static long getVideoLength(VideoSpeed1Activity activity) {
        return activity.videoLength;
    }

    public static Handler getHandler(VideoSpeed1Activity activity) {
        return activity.mHandler;
    }

    public static void stopUpdates(VideoSpeed1Activity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_speed1;
    }

    @Override
    public void initView() {
        mDataBinding.tvTitle.setOnClickListener(view -> finish());
        mDataBinding.tvSave.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivWantPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        mDataBinding.tvTitle.setText(title);
        // Must run before the track view setup because it sets videoLength.
        setPlayer();
        tailorEndTime = videoLength;
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipTrackView.a(videoLength, videoLength, videoPath);
        mDataBinding.clipTrackView.setClipVideoListener(this);
        mDataBinding.clipTrackView.getClipVideoTrackView().r = ScreenUtils.getScreenWidth();
        mDataBinding.clipTrackView.getClipVideoTrackView().s = ScreenUtils.getScreenWidth();
        //进度条
        mDataBinding.sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Maps progress linearly to speed: 0 gives 0.5x, 5 gives 1.0x, and 10 gives 1.5x.
                selSpeed = 0.5f + progress * 0.1f;
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Progress 5 is set after the listener is attached, so onProgressChanged fires and also
        // produces 1.0. Setting selSpeed first keeps the value correct even if the bar already
        // stands at 5 and no change callback fires.
        selSpeed = 1.0f;
        mDataBinding.sbSpeed.setProgress(5);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvSpeed1Save) {
            SaveDialog saveDialog = new SaveDialog(mContext);
            saveDialog.setListener(new SpeedTrackListener(this, 5));
            saveDialog.show();
        } else if (id == R.id.ivPlay) {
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
            PlayActivity.videoPlayUrl = videoPath;
            startActivity(PlayActivity.class);
        }
    }

    private void startTime() {
        mHandler.post(mTaskUpdateTime);
    }

    private void stopTime() {
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    /**
     * Creates the Handler and reads the duration. The tick loop and the progress-bar maximum rely
     * on both, so this must run before startTime.
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        mDataBinding.sbProgress.setMax((int) videoLength);
        mDataBinding.tvPlayTime.setText("00:00" + "/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
            }
        });
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    @Override
    public void clipLeftSliderChange(long switchLength, long leftTime, long rightTime, long leftValue, long rightValue) {
        // Both edges are stored on each slider move, so the start and end stay a consistent pair.
        tailorStartTime = leftTime;
        tailorEndTime = rightTime;
        mDataBinding.tvStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(tailorEndTime));
    }

    @Override
    public void clipRightSliderChange(long switchLength, long leftTime, long rightTime, long leftValue, long rightValue) {
        tailorStartTime = leftTime;
        tailorEndTime = rightTime;
        mDataBinding.tvStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(tailorEndTime));
    }

    /**
     * Stops playback and the tick loop while the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public void splitFirstSliderChange(long switchLength, long leftValue, long leftTime, long rightValue, long rightTime) {

    }

    @Override
    public void splitSecondSliderChange(long switchLength, long leftValue, long leftTime, long rightValue, long rightTime) {

    }

    @Override
    public void cropFirstRightSliderChange(long switchLength, long leftValue, long leftTime, long rightValue, long rightTime) {

    }

    @Override
    public void cropSecondLeftSliderChange(long switchLength, long leftValue, long leftTime, long rightValue, long rightTime) {

    }

    @Override
    public void cropSecondRightSliderChange(long switchLength, long leftValue, long leftTime, long rightValue, long rightTime) {

    }

    @Override
    public void cropFirstLeftSliderChange(long switchLength, long leftValue, long leftTime, long rightValue, long rightTime) {

    }

}
