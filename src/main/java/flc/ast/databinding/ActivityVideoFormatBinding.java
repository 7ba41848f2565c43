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
 * Binding of the video format screen: the clip track, play controls, progress bar with start and
 * end times, the save action, and the file's name, target format, length and size.
 */
public abstract class ActivityVideoFormatBinding extends ViewDataBinding {

    public final ScrollClipVideoTrackView clipTrackView;
    public final ImageView ivPlay;
    public final ImageView ivWantPlay;
    public final SeekBar sbProgress;
    public final TextView tvStartTime;
    public final TextView tvEndTime;
    public final TextView ivBack;
    public final TextView tvSave;
    public final TextView tvFileName;
    public final TextView tvTargetFormat;
    public final TextView tvVideoLength;
    public final TextView tvFileSize;
    public final TextView tvPlayTime;
    public final VideoView videoView;

    public ActivityVideoFormatBinding(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView clipTrackView,
            ImageView ivPlay,
            ImageView ivWantPlay,
            SeekBar sbProgress,
            TextView tvStartTime,
            TextView tvEndTime,
            TextView ivBack,
            TextView tvSave,
            TextView tvFileName,
            TextView tvTargetFormat,
            TextView tvVideoLength,
            TextView tvFileSize,
            TextView tvPlayTime,
            VideoView videoView) {
        // 0 observed fields: the views are set once in this constructor and never rebound.
        super((Object) bindingComponent, root, 0);
        this.clipTrackView = clipTrackView;
        this.ivPlay = ivPlay;
        this.ivWantPlay = ivWantPlay;
        this.sbProgress = sbProgress;
        this.tvStartTime = tvStartTime;
        this.tvEndTime = tvEndTime;
        this.ivBack = ivBack;
        this.tvSave = tvSave;
        this.tvFileName = tvFileName;
        this.tvTargetFormat = tvTargetFormat;
        this.tvVideoLength = tvVideoLength;
        this.tvFileSize = tvFileSize;
        this.tvPlayTime = tvPlayTime;
        this.videoView = videoView;
    }
}
