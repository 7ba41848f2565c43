package remix;

import flc.ast.R;
import flc.ast.adapter.RemixAdapter;

import stark.common.basic.media.audio.IAudioPlayer;

/**
 * Player listener shared by the rows of a RemixAdapter: it keeps the play icon and the track view
 * of the row that plays (coverView, trackView) in step with the player.
 */
public final class RemixListener implements IAudioPlayer.IListener {
    public final RemixAdapter adapter;

    public RemixListener(RemixAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onPlayChange(boolean isPlaying) {
        if (this.adapter.coverView != null) {
            this.adapter.coverView.setImageResource(isPlaying ? R.drawable.ic_audio_pause : R.drawable.ic_audio_play);
        }
    }

    @Override
    public void onUpdatePlayTime(int playTime, int duration) {
        // Stored even when no row view is attached, so the adapter keeps the latest play time and
        // duration.
        this.adapter.currentPosition = playTime;
        this.adapter.duration = duration;
        // Without a track view only the stored values change.
        if (this.adapter.trackView != null) {
            this.adapter.trackView.setPlayTime(playTime);
        }
    }
}
