// Stand-in for the maker's extract-audio-from-video screen
// (com.valtaza.ve.audio.VideoExtractAudioActivity). Its progress dialog is kept as dialogText
// (null when no dialog is shown); hasReqRet says it was opened for a result.
package com.valtaza.ve.audio;

import androidx.fragment.app.FragmentActivity;

public class VideoExtractAudioActivity extends FragmentActivity {
    public boolean hasReqRet;
    public String dialogText;

    public void showDialog(String text) {
        dialogText = text;
    }

    public void dismissDialog() {
        dialogText = null;
    }
}
