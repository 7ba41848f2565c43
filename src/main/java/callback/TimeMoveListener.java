package callback;

/**
 * Told the time, in ms, that a track was moved to.
 */
public interface TimeMoveListener {
    void onMoveToTime(long time);
}
