// Stand-in for the maker's picture-select list fragment (com.valtaza.picselect.fragment.SelectAllFragment),
// shown in a PictureSelectActivity.
package com.valtaza.picselect.fragment;

import androidx.fragment.app.Fragment;

public class SelectAllFragment extends Fragment {
}
