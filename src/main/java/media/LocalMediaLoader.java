package media;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.video.VideoFormat;

/**
 * Lists the media files in the device's shared storage, by MediaLoader's walk of the external
 * storage directory (hidden folders skipped, sorted by path).
 */
public final class LocalMediaLoader {

    /**
     * type 2: the videos, by the VideoFormat suffixes.
     */
    public static ArrayList<MediaBean> loadMedia(Context context, int type) {
        ArrayList<MediaBean> list = new ArrayList<>();
        // The context and type arguments are not read. The result is the videos only.
        for (File file : MediaLoader.listFiles(LocalMediaLoader::isVideo)) {
            list.add(new MediaBean(file.getName(), file.getAbsolutePath()));
        }
        return list;
    }

    private static boolean isVideo(String name) {
        // Lower-cased with Locale.ROOT so upper-case names match, whatever the device language.
        String lower = name.toLowerCase(Locale.ROOT);
        for (VideoFormat format : VideoFormat.values()) {
            if (lower.endsWith(format.getSuffix())) {
                return true;
            }
        }
        return false;
    }
}
