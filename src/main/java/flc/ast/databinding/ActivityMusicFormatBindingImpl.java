package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public class ActivityMusicFormatBindingImpl extends ActivityMusicFormatBinding {

    /**
     * Maps layout view ids to binding indexes 1 to 14. Ids and order must stay in step with the
     * format layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131363571, 1);
        viewIdMap.put(2131362339, 2);
        viewIdMap.put(2131363321, 3);
        viewIdMap.put(2131363322, 4);
        viewIdMap.put(2131363579, 5);
        viewIdMap.put(2131363584, 6);
        viewIdMap.put(2131363573, 7);
        viewIdMap.put(2131363574, 8);
        viewIdMap.put(2131363575, 9);
        viewIdMap.put(2131363576, 10);
        viewIdMap.put(2131362342, 11);
        viewIdMap.put(2131362345, 12);
        viewIdMap.put(2131362343, 13);
        viewIdMap.put(2131363572, 14);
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
