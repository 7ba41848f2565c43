package flc.ast.activity;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;

import cliptrack.ClipSliderListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMusicExtractBinding;
import flc.ast.dialog.SaveDialog;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Screen that plays the video at videoPath and lets the user choose a start and end range on a
 * clip track before extracting it through a save dialog.
 */
public class MusicExtractActivity extends BaseAc<ActivityMusicExtractBinding> implements ClipSliderListener {

    /**
     * Set by the caller before this screen opens; when it is empty, initData returns early and no
     * player, handler or track is set up.
     */
    public static String videoPath = "";
    /**
     * Created with the screen, so startTime and stopTime work even when videoPath was empty.
     */
    private Handler mHandler = new Handler();
    private long tailorStartTime;
    private long tailorEndTime;
    private long videoLength;

    // Accessors for the listener classes of this package.
    public static Handler getHandler(MusicExtractActivity activity) {
        return activity.mHandler;
    }

    public static long getTailorEndTime(MusicExtractActivity activity) {
        return activity.tailorEndTime;
    }

    public static long getTailorStartTime(MusicExtractActivity activity) {
        return activity.tailorStartTime;
    }

    public static long getVideoLength(MusicExtractActivity activity) {
        return activity.videoLength;
    }

    public static void callStopTime(MusicExtractActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music_extract;
    }

    /**
     * Reads the duration first because the seek bar maximum, the time label and the clip track all
     * depend on it.
     */
    private void setPlayer() {
        mHandler = new Handler();
        videoLength = MediaUtil.getDuration(videoPath);
        // The cast to int limits the seek bar range to Integer.MAX_VALUE milliseconds; a duration
        // of 0 gives an empty bar.
        mDataBinding.sbProgress.setMax((int) videoLength);
        mDataBinding.tvPlayTime.setText("00:00" + "/" + TimeUtil.getMmss(videoLength));
        mDataBinding.videoView.setVideoPath(videoPath);
        // Seeking to 1 ms instead of 0 makes the view render a first frame before playback starts.
        mDataBinding.videoView.seekTo(1);
        mDataBinding.videoView.setOnCompletionListener(new PlaybackCompletionListener(this, 1));
        // icon shown while the video is playing
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
        mDataBinding.videoView.start();
        startTime();
    }

    /**
     * 更新视频时间的任务
     */
    private final Runnable mTaskUpdateTime = new TimeUpdateTask(this, 2);

    /**
     * 开始执行更新屏幕的任务
     */
    private void startTime() {
        // The update task is posted rather than run directly, so the first refresh happens on the
        // handler's next turn.
        mHandler.post(mTaskUpdateTime);
    }

    /**
     * 停止更新屏幕的任务
     */
    private void stopTime() {
        // Removes every pending post of the task; without this the timer keeps updating the labels
        // after a pause.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 3));
        mDataBinding.tvExtract.setOnClickListener(this);
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivWantPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        setPlayer();
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.tvClipDuration.setText(TimeUtil.getHHmmss(videoLength));
        // The selection starts as the whole video, so extracting without moving a slider uses the
        // full length.
        tailorStartTime = 0;
        tailorEndTime = videoLength;
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        // The first two arguments are both the full length, so the track's visible range matches
        // the selected range.
        mDataBinding.clipTrackView.a(videoLength, videoLength, videoPath);
        mDataBinding.clipTrackView.setClipVideoListener(this);
        mDataBinding.clipTrackView.getClipVideoTrackView().r = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
        mDataBinding.clipTrackView.getClipVideoTrackView().s = com.blankj.utilcode.util.ScreenUtils.getScreenWidth();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // The play button toggles playback, and the icon and the timer always change together with
        // the player state.
        if (id == R.id.ivPlay) {
            if (mDataBinding.videoView.isPlaying()) {
                // icon shown while the video is paused
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mDataBinding.videoView.pause();
                stopTime();
            } else {
                mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_pause);
                mDataBinding.videoView.start();
                startTime();
            }
        } else if (id == R.id.ivWantPlay) {
            // The target screen reads its path from a static field, so the field is set before
            // that screen starts.
            PlayActivity.videoPlayUrl = videoPath;
            startActivity(PlayActivity.class);
        } else if (id == R.id.tvExtract) {
            SaveDialog saveDialog = new SaveDialog(mContext);
            saveDialog.setListener(new SpeedTrackListener(this, 1));
            saveDialog.show();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the icon to the paused state so that it matches the player when the screen comes
        // back.
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
        stopTime();
    }

    @Override
    public void clipLeftSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight) {
        // Both sliders report the full current range, so either callback replaces start and end
        // together.
        tailorStartTime = start;
        tailorEndTime = end;
        mDataBinding.tvStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(tailorEndTime));
        // The clip duration is end minus start, for example 12000 - 3000 = 9000 ms.
        mDataBinding.tvClipDuration.setText(TimeUtil.getHHmmss(tailorEndTime - tailorStartTime));
    }

    @Override
    public void clipRightSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight) {
        tailorStartTime = start;
        tailorEndTime = end;
        mDataBinding.tvStartTime.setText(TimeUtil.getMmss(tailorStartTime));
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(tailorEndTime));
        mDataBinding.tvClipDuration.setText(TimeUtil.getHHmmss(tailorEndTime - tailorStartTime));
    }

    /**
     * In clip mode only the left and right slider callbacks carry data; the crop and split
     * callbacks do nothing.
     */
    @Override
    public void cropFirstLeftSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight) {
    }

    @Override
    public void cropFirstRightSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight) {
    }

    @Override
    public void cropSecondLeftSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight) {
    }

    @Override
    public void cropSecondRightSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight) {
    }

    @Override
    public void splitFirstSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight) {
    }

    @Override
    public void splitSecondSliderChange(long duration, long start, long end, long timeRangLeft, long timeRangeRight) {
    }
}
