// Stand-in for the maker's framework stark.common.basic (not served): asks Android for permissions
// through the current screen (the last BaseNoModelActivity created or resumed) and calls the
// callback's onGranted once all are granted, at once when they already are. The maker's names
// "stark.permission.ACCESS_AUDIO" / "ACCESS_VIDEO" stand for reading shared audio / video files.
package stark.common.basic.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ToastUtils;

import java.lang.ref.WeakReference;

public class StkPermissionHelper {
    private static final int REQUEST_CODE = 0x5701;
    private static WeakReference<Activity> activity = new WeakReference<>(null);
    private static Request pending;

    public static Request permission(String... permissions) {
        return new Request(permissions);
    }

    /** Called by BaseNoModelActivity: the screen that asks. */
    public static void setActivity(Activity current) {
        activity = new WeakReference<>(current);
    }

    /** Called by BaseNoModelActivity with the answer to a request. */
    public static void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        Request request = pending;
        if (requestCode != REQUEST_CODE || request == null) {
            return;
        }
        pending = null;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                request.denied();
                return;
            }
        }
        request.granted();
    }

    private static String toAndroid(String permission) {
        boolean media = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        switch (permission) {
            case "stark.permission.ACCESS_AUDIO":
                return media ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
            case "stark.permission.ACCESS_VIDEO":
                return media ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;
            default:
                return permission;
        }
    }

    public static class Request {
        private final String[] permissions;
        private String desc;
        private ACallback callback;

        Request(String[] permissions) {
            this.permissions = new String[permissions.length];
            for (int i = 0; i < permissions.length; i++) {
                this.permissions[i] = toAndroid(permissions[i]);
            }
        }

        /** Why the permission is needed; shown when it is refused. */
        public Request reqPermissionDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            Activity current = activity.get();
            if (current == null) {
                return;
            }
            boolean granted = true;
            for (String permission : permissions) {
                granted &= ContextCompat.checkSelfPermission(current, permission) == PackageManager.PERMISSION_GRANTED;
            }
            if (granted) {
                granted();
                return;
            }
            pending = this;
            ActivityCompat.requestPermissions(current, permissions, REQUEST_CODE);
        }

        void granted() {
            if (callback != null) {
                callback.onGranted();
            }
        }

        void denied() {
            if (desc != null) {
                ToastUtils.showShort(desc);
            }
        }
    }

    public abstract static class ACallback {
        public abstract void onGranted();
    }
}
