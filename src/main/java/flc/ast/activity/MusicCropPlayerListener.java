package flc.ast.activity;

import flc.ast.R;

import stark.common.basic.media.audio.IAudioPlayer;

public final class MusicCropPlayerListener implements IAudioPlayer.IListener {
    public final MusicCropActivity activity;

    public MusicCropPlayerListener(MusicCropActivity musicCropActivity) {
        this.activity = musicCropActivity;
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        this.activity.mDataBinding.ivPlay.setImageResource(isPlaying ? R.drawable.ic_audio_pause : R.drawable.ic_audio_play);
    }

    @Override
    public void onUpdatePlayTime(int playTime, int duration) {
        // The duration reaches the crop view only on the first tick. A later change in duration is
        // not passed on.
        if (!MusicCropActivity.isTrackDurationInitialized(this.activity)) {
            MusicCropActivity.markTrackDurationInitialized(this.activity);
            this.activity.mDataBinding.trackView.setDuration(duration);
        }
        this.activity.mDataBinding.trackView.setPlayTime(playTime);
        MusicCropActivity.setNowPlayTime(this.activity, playTime);
    }
}
