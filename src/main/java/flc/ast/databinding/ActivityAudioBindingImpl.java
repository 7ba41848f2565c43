package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityAudioBindingImpl extends ActivityAudioBinding {

    /**
     * Maps layout view ids to binding indexes 1 to 11. Several of the ids also appear in the crop,
     * format and speed bindings.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvAudioBack, 1);
        viewIdMap.put(R.id.ivShare, 2);
        viewIdMap.put(R.id.sbProgress, 3);
        viewIdMap.put(R.id.sbProgressShadow, 4);
        viewIdMap.put(R.id.tvCurrentTime, 5);
        viewIdMap.put(R.id.tvTotalTime, 6);
        viewIdMap.put(R.id.ivMusicSpeedPre, 7);
        viewIdMap.put(R.id.ivMusicSpeedPlayPause, 8);
        viewIdMap.put(R.id.ivMusicSpeedNext, 9);
        viewIdMap.put(R.id.tvAudioSave, 10);
        viewIdMap.put(R.id.tvComplete, 11);
    }

    /**
     * A nonzero value means a rebind is pending. Only 0 and 1 are written here.
     */
    public long dirtyFlags;

    public ActivityAudioBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView ivAdd, ImageView ivBack, ImageView ivCover, ImageView ivPlay,
            SeekBar seekBarV, SeekBar seekBarW, TextView tvAdd, TextView tvCrop,
            TextView tvFormat, TextView tvSpeed, TextView tvSplit) {
        super(bindingComponent, root, ivAdd, ivBack, ivCover, ivPlay, seekBarV, seekBarW, tvAdd,
                tvCrop, tvFormat, tvSpeed, tvSplit);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bound variables, so this only clears the pending flag under the lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read uses the same lock as the writes, so a concurrent invalidateAll is seen
        // consistently.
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
            // The flag is raised before requestRebind so the scheduled pass sees pending work.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Accepts any variable id and reports it as handled without storing it.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

}
