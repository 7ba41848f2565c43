package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

/**
 * These are the crop screen's views. The start and end points each have an add button, a reduce
 * button and a time label.
 */
public abstract class ActivityMusicCropBinding extends ViewDataBinding {

    public final StkAudioTrackView trackView;
    public final ImageView ivEndAdd;
    public final ImageView ivEndReduce;
    public final ImageView ivStartAdd;
    public final ImageView ivStartReduce;
    public final ImageView ivRewind;
    public final ImageView ivForward;
    public final ImageView ivPlay;
    public final TextView tvDuration;
    /**
     * ivBack is declared as a TextView.
     */
    public final TextView ivBack;
    public final TextView tvEndTime;
    public final TextView tvSave;
    public final TextView tvStartTime;
    /**
     * tvTrackStart and tvTrackEnd are separate labels from tvStartTime and tvEndTime.
     */
    public final TextView tvTrackStart;
    public final TextView tvTrackEnd;

    public ActivityMusicCropBinding(DataBindingComponent bindingComponent, View root,
            StkAudioTrackView trackView,
            ImageView ivEndAdd,
            ImageView ivEndReduce,
            ImageView ivStartAdd,
            ImageView ivStartReduce,
            ImageView ivRewind,
            ImageView ivForward,
            ImageView ivPlay,
            TextView tvDuration,
            TextView ivBack,
            TextView tvEndTime,
            TextView tvSave,
            TextView tvStartTime,
            TextView tvTrackStart,
            TextView tvTrackEnd) {
        // There are zero observable local fields, so field changes never trigger a rebind.
        super((Object) bindingComponent, root, 0);
        this.trackView = trackView;
        this.ivEndAdd = ivEndAdd;
        this.ivEndReduce = ivEndReduce;
        this.ivStartAdd = ivStartAdd;
        this.ivStartReduce = ivStartReduce;
        this.ivRewind = ivRewind;
        this.ivForward = ivForward;
        this.ivPlay = ivPlay;
        this.tvDuration = tvDuration;
        this.ivBack = ivBack;
        this.tvEndTime = tvEndTime;
        this.tvSave = tvSave;
        this.tvStartTime = tvStartTime;
        this.tvTrackStart = tvTrackStart;
        this.tvTrackEnd = tvTrackEnd;
    }
}
