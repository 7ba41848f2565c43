package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.banshengyanyu.bottomtrackviewlib.TrackModel;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;

import cliptrack.ClipSliderListener;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityVideoFormatBinding;
import flc.ast.dialog.SaveDialog;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Screen that previews a chosen video and hands it, with a target container format and the name
 * given in the save dialog, to VideoFormatDialog. Input arrives through static fields set before
 * launch, not through the Intent.
 */
public class VideoFormatActivity extends BaseAc<ActivityVideoFormatBinding> implements ClipSliderListener {

    /**
     * Must be set before this activity starts. When empty, initData returns at once and nothing is
     * bound or played.
     */
    public static String videoPath = "";
    /**
     * Index into the format switch in initData: 0 MP4, 1 AVI, 2 MKV, 3 THREE_GP, 4 MOV. Any other
     * value leaves selFormat null.
     */
    public static int kind;
    private VideoFormat selFormat;
    private long videoLength;
    private long tailorStartTime;
    private long tailorEndTime;
    private Handler mHandler = new Handler();
    /**
     * Refreshes the time label and progress bar every 200 ms while playing. It reschedules itself
     * until stopTime, so ticks while the view is still preparing do not end the loop.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            // The next tick is queued before the UI update, so the 200 ms interval is measured
            // from the start of this tick.
            mHandler.postDelayed(mTaskUpdateTime, 200);
            if (mDataBinding.videoView.isPlaying()) {
                mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(mDataBinding.videoView.getCurrentPosition()) + "/" + TimeUtil.getMmss(videoLength));
                mDataBinding.sbProgress.setProgress(mDataBinding.videoView.getCurrentPosition());
            }
        }
    };

    // Accessors used by the listener and task classes of this package.
    public static VideoFormat getSelFormat(VideoFormatActivity activity) {
        return activity.selFormat;
    }

    public static long getVideoLength(VideoFormatActivity activity) {
        return activity.videoLength;
    }

    public static Handler getHandler(VideoFormatActivity activity) {
        return activity.mHandler;
    }

    public static void stopUpdates(VideoFormatActivity activity) {
        activity.stopTime();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_video_format;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(view -> finish());
        mDataBinding.ivPlay.setOnClickListener(this);
        mDataBinding.ivWantPlay.setOnClickListener(this);
        mDataBinding.tvSave.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(videoPath)) {
            return;
        }
        // No default branch: an out-of-range kind keeps selFormat null, and the getSuffix call
        // below would then throw.
        switch (kind) {
            case 0:
                selFormat = VideoFormat.MP4;
                break;
            case 1:
                selFormat = VideoFormat.AVI;
                break;
            case 2:
                selFormat = VideoFormat.MKV;
                break;
            case 3:
                selFormat = VideoFormat.THREE_GP;
                break;
            case 4:
                selFormat = VideoFormat.MOV;
                break;
        }
        mDataBinding.tvFileName.setText(String.format(getString(R.string.format_file_name), FileUtils.getFileName(videoPath)));
        // The label and suffix are wrapped in font tags so Html.fromHtml can draw them in two
        // colours in one TextView.
        String label = "<font color='#000000'>" + getString(R.string.format_target) + "</font>";
        String suffix = "<font color='#547FFD'>" + selFormat.getSuffix() + "</font>";
        String targetFormat = label + ' ' + suffix;
        mDataBinding.tvTargetFormat.setText(Html.fromHtml(targetFormat, Html.FROM_HTML_MODE_LEGACY));
        mDataBinding.tvVideoLength.setText(String.format(getString(R.string.format_duration), TimeUtil.getHHmmss(MediaUtil.getDuration(videoPath))));
        mDataBinding.tvFileSize.setText(String.format(getString(R.string.format_size), FileUtils.getSize(FileUtils.getFileByPath(videoPath))));
        // Must run before the end-time label and track view setup, because it sets videoLength,
        // which they read.
        setPlayer();
        mDataBinding.tvStartTime.setText("00:00");
        mDataBinding.tvEndTime.setText(TimeUtil.getMmss(videoLength));
        mDataBinding.clipTrackView.setClipVideoMode(TrackModel.ClipVideoMode.OPERATION);
        mDataBinding.clipTrackView.setMode(TrackModel.ClipMode.CLIP);
        mDataBinding.clipTrackView.a(videoLength, videoLength, videoPath);
        mDataBinding.clipTrackView.setClipVideoListener(this);
        mDataBinding.clipTrackView.getClipVideoTrackView().r = ScreenUtils.getScreenWidth();
        mDataBinding.clipTrackView.getClipVideoTrackView().s = ScreenUtils.getScreenWidth();
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvVideoFormatSave) {
            SaveDialog saveDialog = new SaveDialog(mContext);
            saveDialog.setListener(new SpeedTrackListener(this, 4));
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
     * Creates the Handler and reads the duration in milliseconds. Both the progress-bar maximum
     * and the tick loop rely on them, so this must run before startTime.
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
        // The clip range is stored but never passed on by this screen. Format conversion works on
        // the whole file.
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
     * Pauses playback and stops the tick loop so no updates are posted while the activity is in
     * the background.
     */
    @Override
    public void onPause() {
        super.onPause();
        mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        mDataBinding.videoView.pause();
        stopTime();
    }

    /**
     * The crop and split callbacks below are left empty because this screen uses clip mode only.
     */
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
