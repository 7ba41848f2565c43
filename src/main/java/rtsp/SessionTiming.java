package rtsp;

/**
 * The range of a session in milliseconds; stopTimeMs is -9223372036854775807 (unset) for a live
 * stream.
 */
public class SessionTiming {
    public final long startTimeMs;
    /**
     * -9223372036854775807 here means no end; then only startTimeMs holds.
     */
    public final long stopTimeMs;

    public SessionTiming(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }
}
