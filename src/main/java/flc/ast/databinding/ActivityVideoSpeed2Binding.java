package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.valtaza.trackview.lib.video.changespeed.VideoChangeSpeedTrackView;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of the second speed screen: the speed track, play controls, the speed menu with its list
 * and add and minus buttons, and the confirm, remove, next and create actions.
 */
public abstract class ActivityVideoSpeed2Binding extends ViewDataBinding {

    public final ImageView ivPlay;
    public final ImageView ivWantPlay;
    /**
     * flAdd and flMinus are ImageViews despite their prefix, so they accept no child views.
     */
    public final ImageView flAdd;
    public final ImageView flMinus;
    public final LinearLayout gapSpeed;
    public final RelativeLayout menuSpeed;
    public final StkRecycleView rvSpeed;
    public final SeekBar sbProgress;
    public final VideoChangeSpeedTrackView speedTrackView;
    public final TextView ivBack;
    public final TextView tvConfirm;
    public final TextView ivRemove;
    public final TextView ivNext;
    public final TextView tvCreate;
    public final TextView tvPlayTime;
    public final VideoView videoView;

    public ActivityVideoSpeed2Binding(DataBindingComponent bindingComponent, View root,
            ImageView ivPlay,
            ImageView ivWantPlay,
            ImageView flAdd,
            ImageView flMinus,
            LinearLayout gapSpeed,
            RelativeLayout menuSpeed,
            StkRecycleView rvSpeed,
            SeekBar sbProgress,
            VideoChangeSpeedTrackView speedTrackView,
            TextView ivBack,
            TextView tvConfirm,
            TextView ivRemove,
            TextView ivNext,
            TextView tvCreate,
            TextView tvPlayTime,
            VideoView videoView) {
        // 0 observed fields: every view is fixed at construction.
        super((Object) bindingComponent, root, 0);
        this.ivPlay = ivPlay;
        this.ivWantPlay = ivWantPlay;
        this.flAdd = flAdd;
        this.flMinus = flMinus;
        this.gapSpeed = gapSpeed;
        this.menuSpeed = menuSpeed;
        this.rvSpeed = rvSpeed;
        this.sbProgress = sbProgress;
        this.speedTrackView = speedTrackView;
        this.ivBack = ivBack;
        this.tvConfirm = tvConfirm;
        this.ivRemove = ivRemove;
        this.ivNext = ivNext;
        this.tvCreate = tvCreate;
        this.tvPlayTime = tvPlayTime;
        this.videoView = videoView;
    }
}
