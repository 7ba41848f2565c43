// Stand-in for the maker's framework stark.common.basic (not served): copies a file of the app into
// the device's shared Music or Movies folder under a given name, and has the media scanner index it.
package stark.common.basic.utils;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;

import java.io.File;

public class FileP2pUtil {

    public static void copyPrivateAudioToPublic(Context context, String path, String displayName) {
        copyToPublic(context, path, Environment.DIRECTORY_MUSIC, displayName);
    }

    public static void copyPrivateVideoToPublic(Context context, String path, String displayName) {
        copyToPublic(context, path, Environment.DIRECTORY_MOVIES, displayName);
    }

    /** An existing file of that name is replaced. */
    private static void copyToPublic(Context context, String path, String type, String displayName) {
        String target = new File(Environment.getExternalStoragePublicDirectory(type), displayName).getAbsolutePath();
        if (FileUtils.copy(path, target)) {
            MediaScannerConnection.scanFile(context, new String[]{target}, null, null);
        } else {
            Log.e("FileP2pUtil", "cannot copy " + path + " to " + target);
        }
    }
}
