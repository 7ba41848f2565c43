package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * These are the format screen's views, each final and set in the constructor.
 */
public abstract class ActivityMusicFormatBinding extends ViewDataBinding {

    public final ImageView ivFormatCover;
    /**
     * rl1 and rl2 are declared as ImageViews, so only ImageView members apply to them.
     */
    public final ImageView rl1;
    public final ImageView rl2;
    public final ImageView ivPlay;
    public final SeekBar sbProgress;
    /**
     * sbProgressShadow is a second SeekBar beside sbProgress, and the two are not linked here.
     */
    public final SeekBar sbProgressShadow;
    /**
     * ivBack is a TextView.
     */
    public final TextView ivBack;
    public final TextView tvChange;
    public final TextView tvName;
    public final TextView tvFormat;
    public final TextView tvDuration;
    public final TextView tvSize;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;

    public ActivityMusicFormatBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivFormatCover,
            ImageView rl1,
            ImageView rl2,
            ImageView ivPlay,
            SeekBar sbProgress,
            SeekBar sbProgressShadow,
            TextView ivBack,
            TextView tvChange,
            TextView tvName,
            TextView tvFormat,
            TextView tvDuration,
            TextView tvSize,
            TextView tvCurrentTime,
            TextView tvTotalTime) {
        // Zero observable local fields.
        super((Object) bindingComponent, root, 0);
        this.ivFormatCover = ivFormatCover;
        this.rl1 = rl1;
        this.rl2 = rl2;
        this.ivPlay = ivPlay;
        this.sbProgress = sbProgress;
        this.sbProgressShadow = sbProgressShadow;
        this.ivBack = ivBack;
        this.tvChange = tvChange;
        this.tvName = tvName;
        this.tvFormat = tvFormat;
        this.tvDuration = tvDuration;
        this.tvSize = tvSize;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
    }
}
