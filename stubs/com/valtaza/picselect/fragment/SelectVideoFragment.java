// Stand-in for the maker's picture-select list fragment (com.valtaza.picselect.fragment.SelectVideoFragment),
// shown in a PictureSelectActivity.
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectVideoFragment extends Fragment {
}
