package upstream;

import java.io.IOException;

import player.TimeUpdateTask;

/**
 * Told how a load run by a LoadRunner ends: onLoadError when it ends, onLoadCompleted when it is
 * canceled, onLoadFailed when it throws (the answer says whether to retry).
 */
public interface LoadCallback {
    void onLoadError(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs);

    void onLoadCompleted(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released);

    /**
     * Returns what to do next, such as LoadRunner.RETRY or LoadRunner.DONT_RETRY; errorCount is
     * the count of failures.
     */
    TimeUpdateTask onLoadFailed(LoadTask loadable, long elapsedRealtimeMs, long loadDurationMs, IOException error, int errorCount);
}
