package upstream;

import player.TimeUpdateTask;

/**
 * Holds the load of one track: the task started last, null once canceled.
 */
public final class LoadRunner {
    /**
     * Type 0 retries after the loader's default delay, since retryDelayMs is unset.
     */
    public static final TimeUpdateTask RETRY = new TimeUpdateTask(0, -9223372036854775807L);
    public static final TimeUpdateTask DONT_RETRY = new TimeUpdateTask(2, -9223372036854775807L);

    public LoadTask loading;

    public void startLoading(LoadTask loadTask, LoadCallback callback, int defaultMinRetryCount) {
        // Only records the task; a later call replaces it.
        this.loading = loadTask;
    }
}
