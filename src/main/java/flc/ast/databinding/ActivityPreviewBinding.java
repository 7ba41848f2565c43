package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * These are the preview screen's views, each final and set once by the constructor.
 */
public abstract class ActivityPreviewBinding extends ViewDataBinding {

    /**
     * ivBack is declared as a TextView, so only TextView members apply.
     */
    public final TextView ivBack;
    public final ImageView ivPlay;
    public final ImageView ivShare;
    public final ImageView ivWantPlay;
    public final SeekBar sbProgress;
    public final TextView tvComplete;
    public final TextView tvPlayTime;
    public final TextView tvSave;
    public final VideoView videoView;

    public ActivityPreviewBinding(DataBindingComponent bindingComponent, View root,
            TextView ivBack,
            ImageView ivPlay,
            ImageView ivShare,
            ImageView ivWantPlay,
            SeekBar sbProgress,
            TextView tvComplete,
            TextView tvPlayTime,
            TextView tvSave,
            VideoView videoView) {
        // Zero local fields, so field changes never trigger a rebind.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivPlay = ivPlay;
        this.ivShare = ivShare;
        this.ivWantPlay = ivWantPlay;
        this.sbProgress = sbProgress;
        this.tvComplete = tvComplete;
        this.tvPlayTime = tvPlayTime;
        this.tvSave = tvSave;
        this.videoView = videoView;
    }
}
