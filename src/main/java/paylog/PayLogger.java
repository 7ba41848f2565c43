package paylog;

import android.util.Log;

/**
 * Logs the pay page's caught exceptions.
 */
public final class PayLogger {

    /**
     * Logs at warning level under the tag PayLogger, with the stack trace.
     */
    public static void log(Throwable throwable) {
        Log.w("PayLogger", throwable);
    }
}
