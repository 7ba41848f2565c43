// Stand-in for the maker's picture-select screen (com.valtaza.picselect.activity.PictureSelectActivity).
// It keeps what it was asked last: previewTab/previewPosition from goPreview (tab 0 all, 1 videos,
// 2 photos) and refreshed from refreshAllPosition.
package com.valtaza.picselect.activity;

import androidx.fragment.app.FragmentActivity;

public class PictureSelectActivity extends FragmentActivity {
    public int previewTab = -1;
    public int previewPosition = -1;
    public boolean refreshed;

    public void refreshAllPosition() {
        refreshed = true;
    }

    public void goPreview(int tab, int position) {
        previewTab = tab;
        previewPosition = position;
    }
}
