package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityMusicSpeedBindingImpl extends ActivityMusicSpeedBinding {

    /**
     * Maps layout view ids to binding indexes 1 to 18, the largest table here. Ids and order must
     * stay in step with the speed layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivMusicSpeedBack, 1);
        viewIdMap.put(R.id.ivSpeedSave, 2);
        viewIdMap.put(R.id.sbProgress, 3);
        viewIdMap.put(R.id.sbProgressShadow, 4);
        viewIdMap.put(R.id.tvCurrentTime, 5);
        viewIdMap.put(R.id.tvTotalTime, 6);
        viewIdMap.put(R.id.ivMusicSpeedPre, 7);
        viewIdMap.put(R.id.ivMusicSpeedPlayPause, 8);
        viewIdMap.put(R.id.ivMusicSpeedNext, 9);
        viewIdMap.put(R.id.tvMusicSpeed, 10);
        viewIdMap.put(R.id.ivMusicSpeedPlus, 11);
        viewIdMap.put(R.id.sbMusicSpeed, 12);
        viewIdMap.put(R.id.ivMusicSpeedMinus, 13);
        viewIdMap.put(R.id.tvMusicPitch, 14);
        viewIdMap.put(R.id.ivMusicSpeedPitchPlus, 15);
        viewIdMap.put(R.id.sbMusicPitch, 16);
        viewIdMap.put(R.id.ivMusicSpeedPitchMinus, 17);
        viewIdMap.put(R.id.rvSpeed, 18);
    }

    /**
     * A nonzero value means a rebind is pending. Only 0 and 1 are written here.
     */
    public long dirtyFlags;

    public ActivityMusicSpeedBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView ivAdd, ImageView ivBack, ImageView ivCrop, ImageView ivFormat,
            ImageView ivRedo, ImageView ivSpeed, ImageView ivSplit,
            StkRecycleView recyclerView, SeekBar seekBarModel, SeekBar seekBarPitch,
            SeekBar seekBarReverb, SeekBar seekBarSpeed, TextView tvAdd, TextView tvCrop,
            TextView tvCut, TextView tvFormat, TextView tvReset, TextView tvSave) {
        super(bindingComponent, root, ivAdd, ivBack, ivCrop, ivFormat, ivRedo, ivSpeed, ivSplit, recyclerView, seekBarModel, seekBarPitch, seekBarReverb, seekBarSpeed, tvAdd, tvCrop, tvCut, tvFormat, tvReset, tvSave);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bound variables, so executing it only resets the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronized on this, matching the writers of dirtyFlags.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty before scheduling the rebind.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Returns true for any variable id without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }

}
