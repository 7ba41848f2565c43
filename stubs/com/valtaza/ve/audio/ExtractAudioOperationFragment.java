// Stand-in for the maker's extract-audio options fragment
// (com.valtaza.ve.audio.ExtractAudioOperationFragment): the list of output formats, the selected
// format, and the text of its label (selFormatText).
package com.valtaza.ve.audio;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Arrays;

public class ExtractAudioOperationFragment extends Fragment {
    public FormatAdapter mFormatAdapter = new FormatAdapter();
    public String mSelAudioFormat;
    public String selFormatText;

    public ExtractAudioOperationFragment() {
        mFormatAdapter.setList(Arrays.asList("mp3", "aac", "wav"));
    }

    public void updateSelFormatView(String format) {
        selFormatText = format;
    }

    public static class FormatAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        public int selectedPosition;

        @Override
        protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
            return new BaseViewHolder(new TextView(parent.getContext()));
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            ((TextView) holder.itemView).setText(item);
            holder.itemView.setSelected(holder.getAdapterPosition() == selectedPosition);
        }
    }
}
