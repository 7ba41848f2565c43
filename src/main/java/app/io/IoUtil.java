package app.io;

import android.util.Log;

/**
 * Log and index-check helpers.
 */
public final class IoUtil {

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * The throwable comes first here, unlike the argument order of Log.w.
     */
    public static void warnThrowable(Throwable throwable, String tag, String msg) {
        Log.w(tag, msg, throwable);
    }

    public static void checkIndex(int index, int size) {
        // The valid range is 0 to size - 1, so a size of 0 rejects every index.
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("Index " + index + " out of range for size " + size);
        }
    }
}
