// Stand-in for the maker's picture-select list fragment (com.valtaza.picselect.fragment.SelectPhotoFragment),
// shown in a PictureSelectActivity.
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectPhotoFragment extends Fragment {
}
