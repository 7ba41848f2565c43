package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityMusicFormatBindingImpl extends ActivityMusicFormatBinding {

    /**
     * Maps layout view ids to binding indexes 1 to 14. Ids and order must stay in step with the
     * format layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvFormatBack, 1);
        viewIdMap.put(R.id.ivFormatCover, 2);
        viewIdMap.put(R.id.sbProgress, 3);
        viewIdMap.put(R.id.sbProgressShadow, 4);
        viewIdMap.put(R.id.tvCurrentTime, 5);
        viewIdMap.put(R.id.tvTotalTime, 6);
        viewIdMap.put(R.id.tvName, 7);
        viewIdMap.put(R.id.tvFormat, 8);
        viewIdMap.put(R.id.tvFormatDuration, 9);
        viewIdMap.put(R.id.tvSize, 10);
        viewIdMap.put(R.id.ivMusicSpeedPre, 11);
        viewIdMap.put(R.id.ivMusicSpeedPlayPause, 12);
        viewIdMap.put(R.id.ivMusicSpeedNext, 13);
        viewIdMap.put(R.id.tvChange, 14);
    }

    /**
     * A nonzero value means a rebind is pending. Only 0 and 1 are written here.
     */
    public long dirtyFlags;

    public ActivityMusicFormatBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView ivFormatCover, ImageView ivAdd, ImageView ivBack, ImageView ivVideo, SeekBar seekBarV,
            SeekBar seekBarW, TextView tvAdd, TextView tvCrop, TextView tvCut, TextView tvEndTime,
            TextView tvFormat, TextView tvReset, TextView tvSave, TextView tvSplit) {
        super(bindingComponent, root, ivFormatCover, ivAdd, ivBack, ivVideo, seekBarV, seekBarW, tvAdd, tvCrop, tvCut, tvEndTime, tvFormat, tvReset, tvSave, tvSplit);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // There are no bound variables, so executing it only clears the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read happens under the same lock as the writes.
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
            // Set before requestRebind so the pending state is visible to the scheduled pass.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Accepts every variable id and reports success without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

}
