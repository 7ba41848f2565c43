// Stand-in for the maker's framework stark.common.basic (not served): the duration of a media file,
// read with ffprobe (Robolectric's MediaMetadataRetriever decodes nothing).
package stark.common.basic.utils;

import android.util.Log;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class MediaUtil {

    /** The duration in ms, or 0 when the file cannot be read. */
    public static long getDuration(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration",
                    "-of", "default=nw=1:nk=1", path).redirectErrorStream(true).start();
            String out;
            try (InputStream in = process.getInputStream()) {
                out = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            }
            if (process.waitFor() != 0) {
                Log.w("MediaUtil", "ffprobe " + path + ": " + out);
                return 0;
            }
            return Math.round(Double.parseDouble(out) * 1000);
        } catch (Exception e) {
            Log.w("MediaUtil", "no duration for " + path, e);
            return 0;
        }
    }
}
