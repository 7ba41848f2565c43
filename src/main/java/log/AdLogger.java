package log;

import android.util.Log;

/**
 * Debug log of the ad callbacks.
 */
public final class AdLogger {
    public static void log(String message) {
        // All messages share the debug tag AdLogger, so logcat can filter by it.
        Log.d("AdLogger", message);
    }
}
