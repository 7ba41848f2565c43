package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * These are the audio screen's views, each final and assigned once in the constructor.
 */
public abstract class ActivityAudioBinding extends ViewDataBinding {

    public final ImageView ivShare;
    public final ImageView ivRewind;
    public final ImageView ivForward;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    /**
     * sbProgressShadow is a separate SeekBar from sbProgress, and nothing here links the two.
     */
    public final SeekBar sbProgressShadow;
    /**
     * ivBack is a TextView here, not an ImageView.
     */
    public final TextView ivBack;
    public final TextView tvComplete;
    public final TextView tvSave;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;

    public ActivityAudioBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivShare,
            ImageView ivRewind,
            ImageView ivForward,
            ImageView ivPlay,
            SeekBar sbProgress,
            SeekBar sbProgressShadow,
            TextView ivBack,
            TextView tvComplete,
            TextView tvSave,
            TextView tvCurrentTime,
            TextView tvTotalTime) {
        // There are zero local fields, so nothing is observed for rebinding.
        super((Object) bindingComponent, root, 0);
        this.ivShare = ivShare;
        this.ivRewind = ivRewind;
        this.ivForward = ivForward;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.sbProgressShadow = sbProgressShadow;
        this.ivBack = ivBack;
        this.tvComplete = tvComplete;
        this.tvSave = tvSave;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }
}
