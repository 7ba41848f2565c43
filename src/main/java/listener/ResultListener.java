package listener;

/**
 * Callbacks for one media edit: progress updates, then either success with the output path or
 * failure.
 */
public interface ResultListener {
    void onProgress(int progress);
    void onSuccess(String videoPath);
    void onFailure();
}
