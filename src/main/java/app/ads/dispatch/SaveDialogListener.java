package app.ads.dispatch;

import android.util.LruCache;

/**
 * The shared memory cache held by AdEventDispatcher.getInstance(), sized by its caller.
 */
public class SaveDialogListener extends LruCache<Object, Object> {
    public SaveDialogListener(int maxSize) {
        super(maxSize);
    }
}
