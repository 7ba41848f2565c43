package clicklistener;

import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import flc.ast.R;
import flc.ast.dialog.ConvDialog;
import flc.ast.dialog.VideoSpeedDialog;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.VideoFragment;

import listener.ConvListener;
import listener.ResultListener;

/**
 * Listener shared by the format picker, chosen by kind: 10 is ConvDialog's item click, which hands
 * the picked format number to the dialog's listener; 13 is MusicFragment's, which opens the audio
 * picker for that number, 14 VideoFragment's, which opens the video picker; 11 takes the clipped
 * video of VideoSpeedDialog on to the speed change.
 */
public final class ConvItemClickListener implements OnItemClickListener, ConvListener, ResultListener {
    public final Object target;
    public final int kind;

    public ConvItemClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The target is cast to ConvDialog whatever kind is, so only kind 10 may use this.
        ConvDialog dialog = (ConvDialog) this.target;
        // The listener gets the picked number before the dialog closes.
        ConvDialog.getListener(dialog).onConv(ConvDialog.getConvAdapter(dialog).getItem(position).getNumber());
        dialog.dismiss();
    }

    @Override
    public void onConv(int number) {
        // Any kind other than 14 is treated as the music fragment, so the target must then be a
        // MusicFragment.
        if (this.kind == 14) {
            VideoFragment.runGotoSelVideo((VideoFragment) this.target, number);
            return;
        }
        MusicFragment.runGotoSelMusic((MusicFragment) this.target, number);
    }

    /**
     * The target is cast to VideoSpeedDialog for kind 11, where the dialog's bar shows the clip's
     * progress.
     */
    @Override
    public void onProgress(int progress) {
        ((VideoSpeedDialog) this.target).mDataBinding.seekBar.setProgress(progress);
    }

    @Override
    public void onSuccess(String videoPath) {
        // The clipped video is passed on to the speed change rather than previewed.
        VideoSpeedDialog.runSpeedVideo((VideoSpeedDialog) this.target, videoPath);
    }

    @Override
    public void onFailure() {
        ((VideoSpeedDialog) this.target).dismiss();
        ToastUtils.showShort(R.string.video_fail);
    }
}
