package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import flc.ast.R;
import flc.ast.adapter.ConvAdapter;
import flc.ast.databinding.DialogConvBinding;

import java.util.ArrayList;
import java.util.List;

import clicklistener.ConvItemClickListener;

import conv.ConvFormatItem;

import listener.ConvListener;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 格式转换提示框
 */
public class ConvDialog extends BaseSmartDialog<DialogConvBinding> implements View.OnClickListener {
    private boolean isVideo;
    private ConvAdapter convAdapter;

    public ConvDialog(@NonNull Context context, boolean isVideo) {
        super(context);
        this.isVideo = isVideo;
    }

    /**
     * Static accessors let the click listener reach the adapter and listener. Both stay null until
     * initView or setListener has run.
     */
    public static ConvAdapter getConvAdapter(ConvDialog dialog) {
        return dialog.convAdapter;
    }

    public static ConvListener getListener(ConvDialog dialog) {
        return dialog.listener;
    }

    @Override
    public void initView(View view) {
        // This is the only view given a click handler, and onClick dismisses only for the matching
        // id.
        mDataBinding.textView.setOnClickListener(this);
        // Two columns of format choices.
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        convAdapter = new ConvAdapter();
        mDataBinding.recyclerView.setAdapter(convAdapter);
        // Items are dispatched by ConvItemClickListener with code 10.
        convAdapter.setOnItemClickListener(new ConvItemClickListener(this, 10));
        List<ConvFormatItem> list = new ArrayList<>();
        // Each item's third argument is a number per format. The numbering starts at 3 for video
        // and 2 for audio, so the same number can mean different formats in the two lists.
        if (isVideo) {
            list.add(new ConvFormatItem(R.drawable.ic_format_mp4, "MP4", 3));
            list.add(new ConvFormatItem(R.drawable.ic_format_avi, "AVI", 4));
            list.add(new ConvFormatItem(R.drawable.ic_format_mkv, "MKV", 5));
            list.add(new ConvFormatItem(R.drawable.ic_format_3gp, "3GP", 6));
            list.add(new ConvFormatItem(R.drawable.ic_format_mov, "MOV", 7));
        } else {
            list.add(new ConvFormatItem(R.drawable.ic_format_mp3, "MP3", 2));
            list.add(new ConvFormatItem(R.drawable.ic_format_wav, "WAV", 3));
            list.add(new ConvFormatItem(R.drawable.ic_format_aac, "AAC", 4));
            list.add(new ConvFormatItem(R.drawable.ic_format_flac, "FLAC", 5));
        }
        // The list is built fresh on every initView, replacing any earlier contents of the
        // adapter.
        convAdapter.setList(list);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvConvClose) {
            dismiss();
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_conv;
    }

    private ConvListener listener;

    public void setListener(ConvListener listener) {
        this.listener = listener;
    }
}
