// Stand-in for the VideoHandle ffmpeg wrapper (EpMedia-style API, not served): each edit builds an
// ffmpeg command line and runs the system's ffmpeg, which writes the output file. Progress
// (ffmpeg's out_time against the expected output length, from ffprobe) goes to onProgress(0..1),
// then onSuccess when ffmpeg ended well and wrote the file, or onFailure. Each edit runs on a worker
// thread, which also calls the listener.
package VideoHandle;

import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.MediaUtil;

public class EpEditor {
    private static final String TAG = "EpEditor";

    /** Which streams a speed change applies to (ALL first: video.FormatIndexMap maps ordinals 1 and 2). */
    public enum PTS {
        ALL,
        VIDEO,
        AUDIO
    }

    public static class OutputOption {
        final String outPath;

        public OutputOption(String outPath) {
            this.outPath = outPath;
        }
    }

    /** Joins the (clipped) audio of the list, in order. */
    public static void audioConcat(List<? extends EpMedia> list, String outPath, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            addInput(args, list.get(i));
            filter.append('[').append(i).append(":a]");
            total += length(list.get(i));
        }
        filter.append("concat=n=").append(list.size()).append(":v=0:a=1[a]");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[a]"));
        run(args, outPath, total, listener);
    }

    /** Mixes the (clipped) audio of the list into one track as long as the longest. */
    public static void audioMix(List<? extends EpMedia> list, String outPath, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        StringBuilder filter = new StringBuilder();
        double total = 0;
        for (int i = 0; i < list.size(); i++) {
            addInput(args, list.get(i));
            filter.append('[').append(i).append(":a]");
            total = Math.max(total, length(list.get(i)));
        }
        filter.append("amix=inputs=").append(list.size()).append(":duration=longest[a]");
        args.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[a]"));
        run(args, outPath, total, listener);
    }

    /** Re-encodes the audio into the format of outPath's extension. */
    public static void audioFormatConvert(String inPath, String outPath, OnEditorListener listener) {
        run(new ArrayList<>(Arrays.asList("-i", inPath, "-vn")), outPath, seconds(inPath), listener);
    }

    /**
     * Runs ffmpeg with the arguments in cmd (separated by spaces, the output file last);
     * durationMs is the expected length of the output, for the progress.
     */
    public static void execCmd(String cmd, long durationMs, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(cmd.trim().split("\\s+")));
        String outPath = args.remove(args.size() - 1);
        run(args, outPath, durationMs / 1000.0, listener);
    }

    /**
     * Puts the music under the video: the video's own sound at videoVolume and the music at
     * musicVolume (1 = unchanged, 0 = silent), for the length of the video.
     */
    public static void music(String videoPath, String musicPath, String outPath, float videoVolume, float musicVolume,
                             OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", videoPath, "-i", musicPath));
        if (hasAudio(videoPath)) {
            args.addAll(Arrays.asList("-filter_complex", "[0:a]volume=" + videoVolume + "[a0];[1:a]volume=" + musicVolume
                    + "[a1];[a0][a1]amix=inputs=2:duration=first[a]"));
        } else {
            args.addAll(Arrays.asList("-filter_complex", "[1:a]volume=" + musicVolume + "[a]", "-shortest"));
        }
        args.addAll(Arrays.asList("-map", "0:v", "-map", "[a]", "-c:v", "copy"));
        run(args, outPath, seconds(videoPath), listener);
    }

    /** Plays the streams chosen by pts times faster (below 1 slower). */
    public static void changePTS(String inPath, String outPath, float times, PTS pts, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", inPath));
        if (pts != PTS.AUDIO) {
            args.addAll(Arrays.asList("-filter:v", "setpts=PTS/" + times));
        }
        if (pts != PTS.VIDEO) {
            args.addAll(Arrays.asList("-filter:a", atempo(times)));
        }
        run(args, outPath, pts == PTS.AUDIO ? seconds(inPath) : seconds(inPath) / times, listener);
    }

    /** Cuts the video into the segments, changes the speed of each (for the streams of pts), and joins them. */
    public static void changePTSBySegment(String inPath, String outPath, List<EpTimeSpeed> segments, PTS pts,
                                          OnEditorListener listener) {
        boolean audio = hasAudio(inPath);
        StringBuilder filter = new StringBuilder();
        StringBuilder joined = new StringBuilder();
        double total = 0;
        int n = 0;
        for (EpTimeSpeed segment : segments) {
            if (segment.endTime <= segment.startTime) {
                continue;
            }
            String range = "start=" + segment.startTime + ":end=" + segment.endTime;
            float videoSpeed = pts == PTS.AUDIO ? 1 : segment.speed;
            filter.append("[0:v]trim=").append(range).append(",setpts=(PTS-STARTPTS)/").append(videoSpeed)
                    .append("[v").append(n).append("];");
            joined.append("[v").append(n).append(']');
            if (audio) {
                filter.append("[0:a]atrim=").append(range).append(",asetpts=PTS-STARTPTS,")
                        .append(atempo(pts == PTS.VIDEO ? 1 : segment.speed)).append("[a").append(n).append("];");
                joined.append("[a").append(n).append(']');
            }
            total += (segment.endTime - segment.startTime) / videoSpeed;
            n++;
        }
        filter.append(joined).append("concat=n=").append(n).append(":v=1:a=").append(audio ? 1 : 0).append("[v]");
        List<String> args = new ArrayList<>(Arrays.asList("-i", inPath, "-filter_complex", filter + (audio ? "[a]" : ""),
                "-map", "[v]"));
        if (audio) {
            args.addAll(Arrays.asList("-map", "[a]"));
        }
        run(args, outPath, total, listener);
    }

    /** Writes the (clipped) media to the output. */
    public static void exec(EpMedia media, OutputOption option, OnEditorListener listener) {
        List<String> args = new ArrayList<>();
        addInput(args, media);
        run(args, option.outPath, length(media), listener);
    }

    /** Re-encodes the video into the container of format (outPath ends in its suffix). */
    public static void videoFormatConvert(String inPath, String outPath, VideoFormat format, OnEditorListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList("-i", inPath));
        if (format == VideoFormat.THREE_GP) {
            // ffmpeg's default 3gp codecs (h263, amr_nb) take only a few frame sizes or are not built in
            args.addAll(Arrays.asList("-c:v", "mpeg4", "-c:a", "aac"));
        }
        run(args, outPath, seconds(inPath), listener);
    }

    private static void addInput(List<String> args, EpMedia media) {
        if (media.clipDuration >= 0) {
            args.addAll(Arrays.asList("-ss", String.valueOf(media.clipStart), "-t", String.valueOf(media.clipDuration)));
        }
        args.addAll(Arrays.asList("-i", media.path));
    }

    /** The length in seconds that the media gives to an edit. */
    private static double length(EpMedia media) {
        return media.clipDuration >= 0 ? media.clipDuration : seconds(media.path) - media.clipStart;
    }

    /** atempo filters for a tempo factor; one atempo takes 0.5 at least. */
    private static String atempo(double factor) {
        StringBuilder filter = new StringBuilder();
        while (factor < 0.5) {
            filter.append("atempo=0.5,");
            factor /= 0.5;
        }
        return filter.append("atempo=").append(factor).toString();
    }

    private static double seconds(String path) {
        return MediaUtil.getDuration(path) / 1000.0;
    }

    /** Whether ffprobe lists a sound stream in the file. */
    private static boolean hasAudio(String path) {
        try {
            Process process = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "a", "-show_entries",
                    "stream=index", "-of", "csv=p=0", path).start();
            boolean listed = process.getInputStream().read() != -1;
            return process.waitFor() == 0 && listed;
        } catch (Exception e) {
            Log.w(TAG, "ffprobe " + path, e);
            return false;
        }
    }

    private static void run(List<String> args, String outPath, double totalSeconds, OnEditorListener listener) {
        new Thread(() -> execute(args, outPath, totalSeconds, listener), TAG).start();
    }

    private static void execute(List<String> args, String outPath, double totalSeconds, OnEditorListener listener) {
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-y", "-nostdin", "-nostats", "-loglevel", "error",
                "-progress", "pipe:1"));
        cmd.addAll(args);
        cmd.add(outPath);
        boolean ok;
        try {
            // ffmpeg's errors go to this process's error output; its progress comes on stdout.
            Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    // out_time_us is N/A before the first frame
                    if (line.matches("out_time_us=\\d+") && totalSeconds > 0) {
                        listener.onProgress((float) Math.min(1, Long.parseLong(line.substring(12)) / 1e6 / totalSeconds));
                    }
                }
            }
            ok = process.waitFor() == 0 && new File(outPath).length() > 0;
        } catch (Exception e) {
            Log.e(TAG, "ffmpeg", e);
            ok = false;
        }
        if (ok) {
            listener.onProgress(1f);
            listener.onSuccess();
        } else {
            Log.e(TAG, String.join(" ", cmd));
            listener.onFailure();
        }
    }
}
