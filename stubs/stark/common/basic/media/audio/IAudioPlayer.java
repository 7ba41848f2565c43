// Stand-in for the maker's framework stark.common.basic (not served): an audio player of one file
// at a time, with a listener told of play/pause changes and, while playing, of the play time.
package stark.common.basic.media.audio;

public interface IAudioPlayer {

    void setListener(IListener listener);

    /** Plays the file at path from its start, replacing what was playing. */
    void play(String path);

    void pause();

    void resume();

    /** Stops and releases the file; play() starts again. */
    void stop();

    void seekTo(int ms);

    boolean isPlaying();

    void setSpeed(float speed);

    void setPitch(float pitch);

    interface IListener {
        void onPlayChange(boolean isPlaying);

        /** On the main thread, about every 100 ms while playing: position and length in ms. */
        void onUpdatePlayTime(int playTime, int duration);
    }
}
