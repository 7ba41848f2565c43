// Stand-in for the VideoHandle ffmpeg wrapper (EpMedia-style API, not served): the listener of an
// EpEditor edit. It is called on the worker thread that runs the edit: onProgress with 0..1, then
// onSuccess or onFailure.
package VideoHandle;

public interface OnEditorListener {
    void onSuccess();

    void onFailure();

    void onProgress(float progress);
}
