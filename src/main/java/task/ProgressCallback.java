package task;

/**
 * Seek range, seek and flush positions of a playback.
 */
public interface ProgressCallback {
    /**
     * Positions and durations are in microseconds.
     */
    void onSeekRange(long positionUs, long durationUs);

    void onSeekTo(long positionUs);

    void onFlush(long positionUs);
}
