package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

/**
 * These are the extract screen's views, each final and set once by the constructor.
 */
public abstract class ActivityMusicExtractBinding extends ViewDataBinding {

    /**
     * The clip track and its labels tvStartTime, tvEndTime and tvClipDuration are separate views.
     * Nothing in this class keeps them in step.
     */
    public final ScrollClipVideoTrackView clipTrackView;
    public final ImageView ivPlay;
    public final ImageView ivWantPlay;
    public final SeekBar sbProgress;
    /**
     * ivBack is a TextView, as on the other screens.
     */
    public final TextView ivBack;
    public final TextView tvExtract;
    public final TextView tvClipDuration;
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final TextView tvPlayTime;
    public final VideoView videoView;

    public ActivityMusicExtractBinding(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView clipTrackView,
            ImageView ivPlay,
            ImageView ivWantPlay,
            SeekBar sbProgress,
            TextView ivBack,
            TextView tvExtract,
            TextView tvClipDuration,
            TextView tvStartTime,
            TextView tvEndTime,
            TextView tvPlayTime,
            VideoView videoView) {
        // No local fields are observed here.
        super((Object) bindingComponent, root, 0);
        this.clipTrackView = clipTrackView;
        this.ivPlay = ivPlay;
        this.ivWantPlay = ivWantPlay;
        this.sbProgress = sbProgress;
        this.ivBack = ivBack;
        this.tvExtract = tvExtract;
        this.tvClipDuration = tvClipDuration;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvPlayTime = tvPlayTime;
        this.videoView = videoView;
    }
}
