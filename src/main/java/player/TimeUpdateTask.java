package player;

/**
 * What a loader does after a failed load: type 0 retries after retryDelayMs (unset: the
 * loader's default), type 2 gives up.
 */
public final class TimeUpdateTask {
    public final int type;
    /**
     * In milliseconds; -9223372036854775807 leaves it unset, as LoadRunner's constants do.
     */
    public final long retryDelayMs;

    public TimeUpdateTask(int type, long retryDelayMs) {
        this.type = type;
        this.retryDelayMs = retryDelayMs;
    }
}
