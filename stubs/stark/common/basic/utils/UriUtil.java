// Stand-in for the maker's framework stark.common.basic (not served): a content Uri for sharing a
// file, from utilcode's file provider.
package stark.common.basic.utils;

import android.content.Context;
import android.net.Uri;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

public class UriUtil {

    public static Uri path2Uri(Context context, String path) {
        return UriUtils.file2Uri(new File(path));
    }
}
