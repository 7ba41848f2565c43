// Stand-in for the maker's framework stark.common.basic (not served): IAudioPlayer on
// android.media.MediaPlayer. While playing, a ticker on the main thread reports the play time and
// the duration every 100 ms; speed and pitch go to the player as PlaybackParams.
package stark.common.basic.media.audio;

import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class AudioPlayerImpl implements IAudioPlayer {
    private static final String TAG = "AudioPlayerImpl";
    private static final int TICK_MS = 100;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (isPlaying()) {
                notifyPlayTime();
                handler.postDelayed(this, TICK_MS);
            }
        }
    };
    private MediaPlayer player;
    private IListener listener;
    private float speed = 1f;
    private float pitch = 1f;

    @Override
    public void setListener(IListener listener) {
        this.listener = listener;
    }

    @Override
    public void play(String path) {
        stop();
        MediaPlayer mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnCompletionListener(mp -> {
            handler.removeCallbacks(ticker);
            notifyPlayTime();
            notifyPlayChange(false);
        });
        try {
            mediaPlayer.setDataSource(path);
            mediaPlayer.prepare();
        } catch (Exception e) {
            Log.e(TAG, "cannot play " + path, e);
            mediaPlayer.release();
            return;
        }
        player = mediaPlayer;
        if (speed != 1f || pitch != 1f) {
            applyParams();
        }
        start();
    }

    private void start() {
        player.start();
        notifyPlayChange(true);
        handler.removeCallbacks(ticker);
        handler.post(ticker);
    }

    @Override
    public void pause() {
        if (isPlaying()) {
            player.pause();
            handler.removeCallbacks(ticker);
            notifyPlayChange(false);
        }
    }

    @Override
    public void resume() {
        if (player != null && !player.isPlaying()) {
            start();
        }
    }

    @Override
    public void stop() {
        if (player == null) {
            return;
        }
        boolean wasPlaying = player.isPlaying();
        handler.removeCallbacks(ticker);
        player.release();
        player = null;
        if (wasPlaying) {
            notifyPlayChange(false);
        }
    }

    /** Moves to ms, kept within 0 and the duration. */
    @Override
    public void seekTo(int ms) {
        if (player == null) {
            return;
        }
        player.seekTo(Math.max(0, Math.min(ms, player.getDuration())));
        notifyPlayTime();
    }

    @Override
    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    @Override
    public void setSpeed(float speed) {
        this.speed = speed;
        applyParams();
    }

    @Override
    public void setPitch(float pitch) {
        this.pitch = pitch;
        applyParams();
    }

    /** Gives the player the speed and pitch; a paused player stays paused. */
    private void applyParams() {
        if (player == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        boolean wasPlaying = player.isPlaying();
        player.setPlaybackParams(new PlaybackParams().setSpeed(speed).setPitch(pitch));
        if (!wasPlaying && player.isPlaying()) {
            player.pause();
        }
    }

    private void notifyPlayTime() {
        if (listener != null && player != null) {
            listener.onUpdatePlayTime(player.getCurrentPosition(), player.getDuration());
        }
    }

    private void notifyPlayChange(boolean isPlaying) {
        if (listener != null) {
            listener.onPlayChange(isPlaying);
        }
    }
}
