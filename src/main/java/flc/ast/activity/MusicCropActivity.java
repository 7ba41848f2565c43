package flc.ast.activity;

import android.text.TextUtils;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityMusicCropBinding;
import flc.ast.dialog.SaveDialog;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Trims the audio in the static musicPath to a start and end time in milliseconds chosen with
 * buttons or the track view.
 */
public class MusicCropActivity extends BaseAc<ActivityMusicCropBinding> {
    
    public static String musicPath = "";
    private AudioPlayerImpl mAudioPlayer;
    private long myEndTime;
    private int nowPlayTime;
    private long myStartTime;
    /**
     * Lets the play listener set the track view duration only once.
     */
    private boolean isInitTrackViewDuration = false;

    private void initAudioPlay() {
        MusicCropPlayerListener playListener = new MusicCropPlayerListener(this);
        AudioPlayerImpl audioPlayerImpl = new AudioPlayerImpl();
        this.mAudioPlayer = audioPlayerImpl;
        audioPlayerImpl.setListener(playListener);
        this.mAudioPlayer.play(musicPath);
    }

    // Accessors used by the listener classes of this activity.
    public static boolean isTrackDurationInitialized(MusicCropActivity activity) {
        return activity.isInitTrackViewDuration;
    }

    public static long getEndTime(MusicCropActivity activity) {
        return activity.myEndTime;
    }

    public static long getStartTime(MusicCropActivity activity) {
        return activity.myStartTime;
    }

    public static void markTrackDurationInitialized(MusicCropActivity activity) {
        activity.isInitTrackViewDuration = true;
    }

    public static void setEndTime(MusicCropActivity activity, long myEndTime) {
        activity.myEndTime = myEndTime;
    }

    public static void setStartTime(MusicCropActivity activity, long myStartTime) {
        activity.myStartTime = myStartTime;
    }

    public static void setNowPlayTime(MusicCropActivity activity, int nowPlayTime) {
        activity.nowPlayTime = nowPlayTime;
    }

    public static void refreshMusic(MusicCropActivity activity) {
        activity.updateMusic();
    }

    private void stopPlay() {
        AudioPlayerImpl audioPlayerImpl = this.mAudioPlayer;
        if (audioPlayerImpl != null) {
            audioPlayerImpl.stop();
        }
    }

    /**
     * Refreshes every time label from the current start and end; the duration label shows end
     * minus start.
     */
    private void updateMusic() {
        this.mDataBinding.tvTrackStart.setText(TimeUtil.getHHmmss(this.myStartTime));
        this.mDataBinding.tvDuration.setText(TimeUtil.getHHmmss(this.myEndTime - this.myStartTime));
        this.mDataBinding.tvTrackEnd.setText(TimeUtil.getHHmmss(this.myEndTime));
        this.mDataBinding.tvStartTime.setText(TimeUtil.getHHmmss(this.myStartTime));
        this.mDataBinding.tvEndTime.setText(TimeUtil.getHHmmss(this.myEndTime));
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(musicPath)) {
            return;
        }
        // The range starts as the whole file: 0 to its full duration.
        this.myStartTime = 0L;
        long duration = MediaUtil.getDuration(musicPath);
        this.myEndTime = duration;
        this.mDataBinding.tvStartTime.setText(TimeUtil.getHHmmss(this.myStartTime));
        this.mDataBinding.tvEndTime.setText(TimeUtil.getHHmmss(duration));
        initAudioPlay();
        this.mDataBinding.trackView.setListener(new MusicCropCallback(this));
    }

    @Override
    public void initView() {
        this.mDataBinding.ivBack.setOnClickListener(new FinishClickListener(this, 2));
        this.mDataBinding.tvSave.setOnClickListener(this);
        this.mDataBinding.ivRewind.setOnClickListener(this);
        this.mDataBinding.ivForward.setOnClickListener(this);
        this.mDataBinding.ivPlay.setOnClickListener(this);
        this.mDataBinding.ivStartReduce.setOnClickListener(this);
        this.mDataBinding.ivStartAdd.setOnClickListener(this);
        this.mDataBinding.ivEndReduce.setOnClickListener(this);
        this.mDataBinding.ivEndAdd.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvCropSave) {
            SaveDialog saveDialog = new SaveDialog(this.mContext);
            saveDialog.setListener(new MusicCropCallback(this));
            saveDialog.show();
        } else if (id == R.id.ivMusicSpeedPre) {
            if (this.mAudioPlayer == null) return;
            this.mAudioPlayer.seekTo(this.nowPlayTime - 5000);
        } else if (id == R.id.ivMusicSpeedNext) {
            if (this.mAudioPlayer == null) return;
            this.mAudioPlayer.seekTo(this.nowPlayTime + 5000);
        } else if (id == R.id.ivMusicSpeedPlayPause) {
            AudioPlayerImpl audioPlayerImpl = this.mAudioPlayer;
            if (audioPlayerImpl == null || TextUtils.isEmpty(musicPath)) {
                return;
            }
            if (this.mAudioPlayer.isPlaying()) {
                this.mAudioPlayer.pause();
            } else {
                this.mAudioPlayer.resume();
            }
        } else if (id == R.id.ivStartReduce) {
            // Each adjust button moves its bound by one second and keeps 0 <= start <= end <= the
            // file duration; a step that would cross a limit does nothing.
            long startTime = this.myStartTime;
            if (startTime - 1000 >= 0) {
                long newStartTime = startTime - 1000;
                this.myStartTime = newStartTime;
                this.mDataBinding.tvStartTime.setText(TimeUtil.getHHmmss(newStartTime));
            }
        } else if (id == R.id.ivStartAdd) {
            long startTime = this.myStartTime;
            if (startTime + 1000 <= this.myEndTime) {
                long newStartTime = startTime + 1000;
                this.myStartTime = newStartTime;
                this.mDataBinding.tvStartTime.setText(TimeUtil.getHHmmss(newStartTime));
            }
        } else if (id == R.id.ivEndReduce) {
            long endTime = this.myEndTime;
            if (endTime - 1000 >= this.myStartTime) {
                long newEndTime = endTime - 1000;
                this.myEndTime = newEndTime;
                this.mDataBinding.tvEndTime.setText(TimeUtil.getHHmmss(newEndTime));
            }
        } else if (id == R.id.ivEndAdd) {
            long endTime = this.myEndTime;
            // The duration is read from the file again on each click.
            if (endTime + 1000 <= MediaUtil.getDuration(musicPath)) {
                long newEndTime = endTime + 1000;
                this.myEndTime = newEndTime;
                this.mDataBinding.tvEndTime.setText(TimeUtil.getHHmmss(newEndTime));
            }
        }
    }

    @Override
    public void onDestroy() {
        // Stops playback when the screen is destroyed.
        super.onDestroy();
        stopPlay();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_music_crop;
    }
}
