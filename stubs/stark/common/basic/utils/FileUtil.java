// Stand-in for the maker's framework stark.common.basic (not served): new file paths under the app's
// files folder (utilcode's PathUtils.getFilesPathExternalFirst()).
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {

    /**
     * A path for a new file in the folder dir (such as "/myTemp") of the files folder, named after
     * the current time and ending in suffix (dot included). The folder is created; the file is not.
     */
    public static synchronized String generateFilePath(String dir, String suffix) {
        File folder = new File(PathUtils.getFilesPathExternalFirst() + dir);
        folder.mkdirs();
        String name = new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date());
        File file = new File(folder, name + suffix);
        for (int i = 1; file.exists(); i++) {
            file = new File(folder, name + "_" + i + suffix);
        }
        return file.getAbsolutePath();
    }
}
