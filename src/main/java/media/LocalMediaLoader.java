package media;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import stark.common.basic.media.video.VideoFormat;

/**
 * Lists the media files in the device's shared storage: a walk of the external storage directory,
 * hidden folders skipped, sorted by path.
 */
public final class LocalMediaLoader {

    /**
     * type 2: the videos, by the VideoFormat suffixes.
     */
    public static ArrayList<MediaBean> loadMedia(Context context, int type) {
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStorageDirectory(), files);
        files.sort((a, b) -> a.getPath().compareTo(b.getPath()));
        ArrayList<MediaBean> list = new ArrayList<>();
        for (File file : files) {
            list.add(new MediaBean(file.getName(), file.getAbsolutePath()));
        }
        return list;
    }

    private static void collect(File dir, List<File> out) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.getName().startsWith(".")) {
                continue;
            }
            if (child.isDirectory()) {
                collect(child, out);
            } else if (isVideo(child.getName())) {
                out.add(child);
            }
        }
    }

    private static boolean isVideo(String name) {
        String lower = name.toLowerCase(Locale.ROOT);
        for (VideoFormat format : VideoFormat.values()) {
            if (lower.endsWith(format.getSuffix())) {
                return true;
            }
        }
        return false;
    }
}
