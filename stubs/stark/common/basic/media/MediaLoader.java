// Stand-in for the maker's framework stark.common.basic (not served): lists the audio files in the
// device's shared storage (a walk of the external storage directory for the AudioFormat suffixes,
// hidden folders skipped), sorted by path; the same walk serves media.LocalMediaLoader's videos.
package stark.common.basic.media;

import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.media.bean.AudioBean;

public class MediaLoader {

    public static List<AudioBean> loadAudio() {
        List<AudioBean> list = new ArrayList<>();
        for (File file : listFiles(MediaLoader::isAudio)) {
            list.add(new AudioBean(file.getName(), file.getAbsolutePath()));
        }
        return list;
    }

    /** The files whose name passes isMedia, sorted by path. */
    public static List<File> listFiles(Predicate<String> isMedia) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), isMedia, files);
        files.sort((a, b) -> a.getPath().compareTo(b.getPath()));
        return files;
    }

    private static void collect(File dir, Predicate<String> isMedia, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, isMedia, out);
            } else if (isMedia.test(child.getName())) {
                out.add(child);
            }
        }
    }

    private static boolean isAudio(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (AudioFormat format : AudioFormat.values()) {
            if (lower.endsWith(format.getSuffix())) {
                return true;
            }
        }
        return false;
    }
}
