package upstream;

import player.TimeUpdateTask;

/**
 * Runs one load at a time and reports its end to a LoadCallback.
 */
public final class LoadRunner {
    public static final TimeUpdateTask RETRY = new TimeUpdateTask(0, -9223372036854775807L);
    public static final TimeUpdateTask DONT_RETRY = new TimeUpdateTask(2, -9223372036854775807L);

    public LoadTask loading;
    public LoadCallback callback;

    public void startLoading(LoadTask loadTask, LoadCallback callback, int defaultMinRetryCount) {
        this.loading = loadTask;
        this.callback = callback;
    }
}
