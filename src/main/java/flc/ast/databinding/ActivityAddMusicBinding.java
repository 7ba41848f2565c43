package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * These are the add-music screen's views, each final and set once by the constructor in parameter
 * order.
 */
public abstract class ActivityAddMusicBinding extends ViewDataBinding {

    public final ImageView ivPlay;
    public final ImageView ivWantPlay;
    public final StkRecycleView rvMusic;
    public final SeekBar sbProgress;
    /**
     * ivBack is declared as a TextView, so only View and TextView members can be used on it.
     */
    public final TextView ivBack;
    public final TextView tvSave;
    public final TextView tvVoice;
    public final TextView tvPlayTime;
    public final VideoView videoView;

    public ActivityAddMusicBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivPlay,
            ImageView ivWantPlay,
            StkRecycleView rvMusic,
            SeekBar sbProgress,
            TextView ivBack,
            TextView tvSave,
            TextView tvVoice,
            TextView tvPlayTime,
            VideoView videoView) {
        // There are zero observable local fields, so no field change ever reaches this binding.
        super((Object) bindingComponent, root, 0);
        this.ivPlay = ivPlay;
        this.ivWantPlay = ivWantPlay;
        this.rvMusic = rvMusic;
        this.sbProgress = sbProgress;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.tvVoice = tvVoice;
        this.tvPlayTime = tvPlayTime;
        this.videoView = videoView;
    }
}
