// Stand-in for the maker's framework stark.common.basic (not served): a new path in the work folder
// for an edited video.
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;

public class WorkPathUtil {

    /** A new path in the app's "/myTemp" folder with the extension of nameOrPath. */
    public static String generateVideoFilePath(String nameOrPath) {
        return FileUtil.generateFilePath("/myTemp", "." + FileUtils.getFileExtension(nameOrPath));
    }
}
