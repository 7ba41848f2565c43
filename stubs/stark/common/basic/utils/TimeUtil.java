// Stand-in for the maker's framework stark.common.basic (not served): formats a time in ms as
// "mm:ss" or "HH:mm:ss".
package stark.common.basic.utils;

import java.util.Locale;

public class TimeUtil {

    /** Minutes and seconds; the minutes go past 59 for an hour or more. */
    public static String getMmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String getHHmmss(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
