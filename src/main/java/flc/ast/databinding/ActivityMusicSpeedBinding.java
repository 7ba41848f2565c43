package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * These are the speed screen's views, each final and assigned once.
 */
public abstract class ActivityMusicSpeedBinding extends ViewDataBinding {

    public final ImageView ivMusicSpeedPre;
    public final ImageView ivMusicSpeedNext;
    public final ImageView ivPlay;
    public final ImageView ivMusicSpeedMinus;
    public final ImageView ivMusicSpeedPlus;
    public final ImageView ivMusicSpeedPitchMinus;
    public final ImageView ivMusicSpeedPitchPlus;
    public final StkRecycleView rvMusicSpeed;
    public final SeekBar sbProgress;
    public final SeekBar sbProgressShadow;
    /**
     * Speed and pitch each have their own SeekBar, minus and plus buttons, and value label.
     * Nothing here ties one to the other.
     */
    public final SeekBar sbMusicSpeed;
    public final SeekBar sbMusicPitch;
    public final TextView tvCurrentTime;
    public final TextView tvTotalTime;
    /**
     * ivMusicSpeedBack and ivSpeedSave are TextViews despite their prefix.
     */
    public final TextView ivMusicSpeedBack;
    public final TextView tvMusicSpeed;
    public final TextView ivSpeedSave;
    public final TextView tvMusicPitch;

    public ActivityMusicSpeedBinding(DataBindingComponent bindingComponent, View root,
            ImageView ivMusicSpeedPre,
            ImageView ivMusicSpeedNext,
            ImageView ivPlay,
            ImageView ivMusicSpeedMinus,
            ImageView ivMusicSpeedPlus,
            ImageView ivMusicSpeedPitchMinus,
            ImageView ivMusicSpeedPitchPlus,
            StkRecycleView rvMusicSpeed,
            SeekBar sbProgress,
            SeekBar sbProgressShadow,
            SeekBar sbMusicSpeed,
            SeekBar sbMusicPitch,
            TextView tvCurrentTime,
            TextView tvTotalTime,
            TextView ivMusicSpeedBack,
            TextView tvMusicSpeed,
            TextView ivSpeedSave,
            TextView tvMusicPitch) {
        // There are zero local fields, so nothing is observed for rebinding.
        super((Object) bindingComponent, root, 0);
        this.ivMusicSpeedPre = ivMusicSpeedPre;
        this.ivMusicSpeedNext = ivMusicSpeedNext;
        this.ivPlay = ivPlay;
        this.ivMusicSpeedMinus = ivMusicSpeedMinus;
        this.ivMusicSpeedPlus = ivMusicSpeedPlus;
        this.ivMusicSpeedPitchMinus = ivMusicSpeedPitchMinus;
        this.ivMusicSpeedPitchPlus = ivMusicSpeedPitchPlus;
        this.rvMusicSpeed = rvMusicSpeed;
        this.sbProgress = sbProgress;
        this.sbProgressShadow = sbProgressShadow;
        this.sbMusicSpeed = sbMusicSpeed;
        this.sbMusicPitch = sbMusicPitch;
        this.tvCurrentTime = tvCurrentTime;
        this.tvTotalTime = tvTotalTime;
        this.ivMusicSpeedBack = ivMusicSpeedBack;
        this.tvMusicSpeed = tvMusicSpeed;
        this.ivSpeedSave = ivSpeedSave;
        this.tvMusicPitch = tvMusicPitch;
    }
}
