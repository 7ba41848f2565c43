package flc.ast;

import android.media.MediaMetadataRetriever;
import android.os.Looper;

import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of a run: makes real media files with Debian's ffmpeg, reads them back with
 * ffprobe, and tells Robolectric's media shadows (which decode nothing) the real durations.
 */
public final class MediaHost {

    private MediaHost() {
    }

    public static File tone(File dir, String name, double seconds) {
        // ffmpeg picks the output format from the extension of name.
        return make(new File(dir, name), "-f", "lavfi", "-i", "sine=frequency=440:duration=" + seconds);
    }

    public static File video(File dir, String name, double seconds) {
        // -shortest ends the file with the shorter of the picture and tone inputs.
        return make(new File(dir, name), "-f", "lavfi", "-i", "testsrc=size=160x120:rate=10:duration=" + seconds,
                "-f", "lavfi", "-i", "sine=frequency=660:duration=" + seconds, "-shortest", "-pix_fmt", "yuv420p");
    }

    public static long durationMs(String path) {
        String value = probe(path, "format=duration");
        // No duration in the probe output gives -1; otherwise seconds become rounded ms, e.g.
        // "3.000000" gives 3000.
        return value.isEmpty() ? -1 : Math.round(Double.parseDouble(value) * 1000);
    }

    /** One ffprobe entry, such as "format=format_name" or "stream=codec_name". */
    public static String probe(String path, String entry) {
        String out = run("ffprobe", "-v", "error", "-show_entries", entry, "-of", "default=nw=1:nk=1", path);
        // nw=1:nk=1 prints bare values one per line; only the first is kept, and no output gives
        // "".
        return out.trim().split("\n")[0].trim();
    }

    /** Gives MediaPlayer and MediaMetadataRetriever the file's real duration. */
    public static void register(String path) {
        long duration = durationMs(path);
        // The duration is narrowed to int with zero preparation delay, so a file without a
        // duration registers -1.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo((int) duration, 0));
        ShadowMediaMetadataRetriever.addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(duration));
    }

    /** Runs the main looper until done, while background work goes on. */
    public static void await(BooleanSupplier done) {
        // A 120 s wall-clock limit, so a step that never finishes fails instead of hanging.
        long end = System.currentTimeMillis() + 120_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs what background work has posted to the main looper; the sleep gives
            // those threads time.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static File make(File out, String... input) {
        out.getParentFile().mkdirs();
        // Layout: ffmpeg -y <input...> -loglevel error <out>; -y lets an existing file be
        // overwritten.
        String[] cmd = new String[input.length + 4];
        cmd[0] = "ffmpeg";
        cmd[1] = "-y";
        System.arraycopy(input, 0, cmd, 2, input.length);
        cmd[cmd.length - 2] = "-loglevel";
        cmd[cmd.length - 1] = "error";
        String[] full = Arrays.copyOf(cmd, cmd.length + 1);
        full[full.length - 1] = out.getAbsolutePath();
        run(full);
        return out;
    }

    private static String run(String... cmd) {
        try {
            // stderr is merged into stdout so ffmpeg's errors land in the failure message and only
            // one pipe has to be drained.
            Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            try (InputStream in = process.getInputStream()) {
                // All output is read before waitFor, so the process cannot stall on a full pipe.
                String out = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                if (process.waitFor() != 0) {
                    throw new AssertionError(String.join(" ", cmd) + ": " + out);
                }
                return out;
            }
        } catch (IOException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
