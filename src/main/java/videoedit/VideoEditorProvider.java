package videoedit;

import android.os.Handler;
import android.os.Looper;

import video.VideoEditor;

/**
 * Hands out the one video editor that the edit dialogs share. Its handler is the main thread's,
 * so edit results reach their listeners on the UI thread.
 */
public final class VideoEditorProvider {
    public static final VideoEditor editor = new VideoEditor();

    static {
        // Runs once at class load, before any caller can reach the editor through this field.
        editor.handler = new Handler(Looper.getMainLooper());
    }
}
