// Stand-in for the maker's audio player screen (com.valtaza.ve.audio.AudioPlayerActivity): start and
// startForRet open it for the file in the intent extra "path".
package com.valtaza.ve.audio;

import android.app.Activity;
import android.content.Intent;

public class AudioPlayerActivity extends Activity {

    public static void start(Activity activity, String path) {
        activity.startActivity(new Intent(activity, AudioPlayerActivity.class).putExtra("path", path));
    }

    public static void startForRet(Activity activity, String path, int requestCode) {
        activity.startActivityForResult(new Intent(activity, AudioPlayerActivity.class).putExtra("path", path), requestCode);
    }
}
