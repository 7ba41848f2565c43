package callback;

import VideoHandle.OnEditorListener;

import listener.ResultListener;

import video.ResultRunnable;
import video.VideoEditor;

/**
 * Editor listener of one video edit: moves progress and the result onto the editor's handler and
 * hands them to the caller's listener with the output path.
 */
public final class PtsEditCallback implements OnEditorListener {
    public final int kind;
    public final String outputPath;
    public final VideoEditor editor;
    public final ResultListener listener;

    public PtsEditCallback(int kind, String outputPath, VideoEditor editor, ResultListener listener) {
        this.kind = kind;
        this.outputPath = outputPath;
        this.editor = editor;
        this.listener = listener;
    }

    @Override
    public void onSuccess() {
        // Callbacks are posted to the editor's handler, so the listener runs on that handler's
        // thread. Code 0 means success and 1 means failure.
        editor.handler.post(new ResultRunnable(0, this));
    }

    @Override
    public void onFailure() {
        editor.handler.post(new ResultRunnable(1, this));
    }

    /**
     * Progress comes as 0 to 1 and goes on as 0 to 100.
     */
    @Override
    public void onProgress(float progress) {
        // Truncates rather than rounds: 0.999 becomes 99, and only 1.0 reaches 100.
        editor.handler.post(() -> listener.onProgress((int) (progress * 100)));
    }
}
