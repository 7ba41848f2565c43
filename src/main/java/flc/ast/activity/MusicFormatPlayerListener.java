package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.TimeUtil;

/**
 * Keeps MusicFormatActivity's play icon, both seek bars and the time labels in step with the
 * player.
 */
public final class MusicFormatPlayerListener implements IAudioPlayer.IListener {
    public final MusicFormatActivity activity;

    public MusicFormatPlayerListener(MusicFormatActivity musicFormatActivity) {
        this.activity = musicFormatActivity;
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        this.activity.mDataBinding.ivPlay.setImageResource(isPlaying ? R.drawable.ic_audio_pause : R.drawable.ic_audio_play);
    }

    @Override
    public void onUpdatePlayTime(int playTime, int duration) {
        // The max and total time are reset only when the duration changes. Both bars get the same
        // max before the progress is set.
        if (duration != this.activity.mDataBinding.sbProgress.getMax()) {
            this.activity.mDataBinding.sbProgress.setMax(duration);
            this.activity.mDataBinding.sbProgressShadow.setMax(duration);
            this.activity.mDataBinding.tvTotalTime.setText(TimeUtil.getMmss(duration));
        }
        this.activity.mDataBinding.sbProgress.setProgress(playTime);
        this.activity.mDataBinding.tvCurrentTime.setText(TimeUtil.getMmss(playTime));
        // Records the latest play time on the activity on every tick.
        MusicFormatActivity.setNowPlayTime(this.activity, playTime);
    }
}
