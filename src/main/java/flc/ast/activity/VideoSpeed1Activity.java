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
            if (((ActivityVideoSpeed1Binding) mDataBinding).videoView.isPlaying()) {
                ((ActivityVideoSpeed1Binding) mDataBinding).tvPlayTime.setText(TimeUtil.getMmss(((ActivityVideoSpeed1Binding) mDataBinding).videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
                ((ActivityVideoSpeed1Binding) mDataBinding).sbProgress.setProgress(((ActivityVideoSpeed1Binding) mDataBinding).videoView.getCurrentPosition());
                // tailorEndTime starts at the video's end, so playback stops at the right clip edge.
                if (((ActivityVideoSpeed1Binding) mDataBinding).videoView.getCurrentPosition() > tailorEndTime) {
                    ((ActivityVideoSpeed1Binding) mDataBinding).ivPlay.setImageResource(R.drawable.ic_video_play);
                    ((ActivityVideoSpeed1Binding) mDataBinding).videoView.pause();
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
        ((ActivityVideoSpeed1Binding) mDataBinding).tvTitle.setOnClickListener(view -> finish());
        ((ActivityVideoSpeed1Binding) mDataBinding).tvSave.setOnClickListener(this);
        ((ActivityVideoSpeed1Binding) mDataBinding).ivPlay.setOnClickListener(this);
        ((ActivityVideoSpeed1Binding) mDataBinding).ivWantPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        ((ActivityVideoSpeed1Binding) mDataBinding).tvTitle.setText(title);
        // Must run before the track view setup because it sets videoLength.
        setPlayer();
        tailorEndTime = videoLength;
        ((ActivityVideoSpeed1Binding) mDataBinding).tvStartTime.setText("00:00");
        ((ActivityVideoSpeed1Binding) mDataBinding).tvEndTime.setText(TimeUtil.getMmss(videoLength));
        ((ActivityVideoSpeed1Binding) mDataBinding).clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        ((ActivityVideoSpeed1Binding) mDataBinding).clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        ((ActivityVideoSpeed1Binding) mDataBinding).clipTrackView.a(videoLength, videoLength, videoPath);
        ((ActivityVideoSpeed1Binding) mDataBinding).clipTrackView.setClipVideoListener(this);
        ((ActivityVideoSpeed1Binding) mDataBinding).clipTrackView.getClipVideoTrackView().r = ScreenUtils.getScreenWidth();
        ((ActivityVideoSpeed1Binding) mDataBinding).clipTrackView.getClipVideoTrackView().s = ScreenUtils.getScreenWidth();
        //进度条
        ((ActivityVideoSpeed1Binding) mDataBinding).sbSpeed.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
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
        ((ActivityVideoSpeed1Binding) mDataBinding).sbSpeed.setProgress(5);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvSpeed1Save) {
            SaveDialog saveDialog = new SaveDialog(mContext);
            saveDialog.setListener(new SpeedTrackListener(this, 5));
            saveDialog.show();
        } else if (id == R.id.ivPlay) {
            if (((ActivityVideoSpeed1Binding) mDataBinding).videoView.isPlaying()) {
                ((ActivityVideoSpeed1Binding) mDataBinding).ivPlay.setImageResource(R.drawable.ic_video_play);
                ((ActivityVideoSpeed1Binding) mDataBinding).videoView.pause();
                stopTime();
            } else {
                ((ActivityVideoSpeed1Binding) mDataBinding).ivPlay.setImageResource(R.drawable.ic_video_pause);
                ((ActivityVideoSpeed1Binding) mDataBinding).videoView.start();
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
        ((ActivityVideoSpeed1Binding) mDataBinding).sbProgress.setMax((int) videoLength);
        ((ActivityVideoSpeed1Binding) mDataBinding).tvPlayTime.setText("00:00" + "/" + TimeUtil.getMmss(videoLength));
        ((ActivityVideoSpeed1Binding) mDataBinding).videoView.setVideoPath(videoPath);
        ((ActivityVideoSpeed1Binding) mDataBinding).videoView.seekTo(1);
        ((ActivityVideoSpeed1Binding) mDataBinding).videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                ((ActivityVideoSpeed1Binding) mDataBinding).ivPlay.setImageResource(R.drawable.ic_video_play);
            }
        });
        ((ActivityVideoSpeed1Binding) mDataBinding).ivPlay.setImageResource(R.drawable.ic_video_pause);
        ((ActivityVideoSpeed1Binding) mDataBinding).videoView.start();
        startTime();
    }

    @Override
    public void clipLeftSliderChange(long switchLength, long leftTime, long rightTime, long leftValue, long rightValue) {
        // Both edges are stored on each slider move, so the start and end stay a consistent pair.
        tailorStartTime = leftTime;
        tailorEndTime = rightTime;
        ((ActivityVideoSpeed1Binding) mDataBinding).tvStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        ((ActivityVideoSpeed1Binding) mDataBinding).tvEndTime.setText(TimeUtil.getMmss(tailorEndTime));
    }

    @Override
    public void clipRightSliderChange(long switchLength, long leftTime, long rightTime, long leftValue, long rightValue) {
        tailorStartTime = leftTime;
        tailorEndTime = rightTime;
        ((ActivityVideoSpeed1Binding) mDataBinding).tvStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        ((ActivityVideoSpeed1Binding) mDataBinding).tvEndTime.setText(TimeUtil.getMmss(tailorEndTime));
    }

    /**
     * Stops playback and the tick loop while the activity is not in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        ((ActivityVideoSpeed1Binding) mDataBinding).ivPlay.setImageResource(R.drawable.ic_video_play);
        ((ActivityVideoSpeed1Binding) mDataBinding).videoView.pause();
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
