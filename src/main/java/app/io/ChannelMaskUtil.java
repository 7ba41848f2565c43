package app.io;

import android.media.AudioFormat;
import android.os.Build;

/**
 * Static helpers: the running API level, millisecond to microsecond conversion, and the output
 * channel mask for a channel count.
 */
public final class ChannelMaskUtil {
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    // The unset time -9223372036854775807 stays as it is.
    public static long msToUs(long timeMs) {
        // The unset marker is Long.MIN_VALUE + 1, and scaling it would wrap around. Example: 5 ms
        // gives 5000 us.
        return timeMs == -9223372036854775807L ? timeMs : timeMs * 1000;
    }

    // A count with no standard layout gives AudioFormat.CHANNEL_INVALID.
    public static int channelMaskFor(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 3:
                // Odd counts add one channel to a smaller layout: 3 is stereo plus front center,
                // and 7 is 5.1 plus back center.
                return AudioFormat.CHANNEL_OUT_STEREO | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 5:
                return AudioFormat.CHANNEL_OUT_QUAD | AudioFormat.CHANNEL_OUT_FRONT_CENTER;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 7:
                return AudioFormat.CHANNEL_OUT_5POINT1 | AudioFormat.CHANNEL_OUT_BACK_CENTER;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            case 10:
                // The 5.1.4 and 7.1.4 masks exist only from API 32 (S_V2). Older levels, and
                // counts such as 9 or 11, get CHANNEL_INVALID.
                return SDK_INT >= Build.VERSION_CODES.S_V2 ? AudioFormat.CHANNEL_OUT_5POINT1POINT4 : AudioFormat.CHANNEL_INVALID;
            case 12:
                return SDK_INT >= Build.VERSION_CODES.S_V2 ? AudioFormat.CHANNEL_OUT_7POINT1POINT4 : AudioFormat.CHANNEL_INVALID;
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }
}
