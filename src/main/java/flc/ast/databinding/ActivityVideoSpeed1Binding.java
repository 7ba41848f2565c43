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
 * Binding of the first speed screen: the clip track, play controls, progress bar with its times,
 * and the save action.
 */
public abstract class ActivityVideoSpeed1Binding extends ViewDataBinding {

    public final ScrollClipVideoTrackView clipTrackView;
    public final ImageView ivPlay;
    public final ImageView ivWantPlay;
    public final SeekBar sbProgress;
    /**
     * sbSpeed is a separate SeekBar from the playback bar sbProgress and is read on its own.
     */
    public final SeekBar sbSpeed;
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final TextView tvTitle;
    public final TextView tvSave;
    public final TextView tvPlayTime;
    public final VideoView videoView;

    public ActivityVideoSpeed1Binding(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView clipTrackView,
            ImageView ivPlay,
            ImageView ivWantPlay,
            SeekBar sbProgress,
            SeekBar sbSpeed,
            TextView tvStartTime,
            TextView tvEndTime,
            TextView tvTitle,
            TextView tvSave,
            TextView tvPlayTime,
            VideoView videoView) {
        super((Object) bindingComponent, root, 0);
        this.clipTrackView = clipTrackView;
        this.ivPlay = ivPlay;
        this.ivWantPlay = ivWantPlay;
        this.sbProgress = sbProgress;
        this.sbSpeed = sbSpeed;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.tvTitle = tvTitle;
        this.tvSave = tvSave;
        this.tvPlayTime = tvPlayTime;
        this.videoView = videoView;
    }
}
