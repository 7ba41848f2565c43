package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class FragmentMusicBindingImpl extends FragmentMusicBinding  {

    /**
     * Maps ten view ids to binding slots 1 to 10. The slot order is not the same as the
     * constructor's parameter order, so check both when the layout changes.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.tvSplit, 2);
        sViewsWithIds.put(R.id.ivDetachMusic, 3);
        sViewsWithIds.put(R.id.ivConvert, 4);
        sViewsWithIds.put(R.id.ivCutMusic, 5);
        sViewsWithIds.put(R.id.ivMusicCompress, 6);
        sViewsWithIds.put(R.id.ivChangeVoice, 7);
        sViewsWithIds.put(R.id.event5Container, 8);
        sViewsWithIds.put(R.id.rvRecord, 9);
        sViewsWithIds.put(R.id.ivEmpty, 10);
    }

    public FragmentMusicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container, StkEvent5Container event5Container, ImageView ivDetachMusic, ImageView ivEmpty,
            ImageView tvSplit, LinearLayout ivConvert, LinearLayout ivMusicCompress, LinearLayout ivCutMusic,
            LinearLayout ivChangeVoice, StkRecycleView rvRecord) {
        // Argument order must match the superclass constructor exactly, because most neighbouring
        // parameters share a type and a swap would still compile.
        super(bindingComponent, root, event1Container, event5Container, ivDetachMusic, ivEmpty, tvSplit, ivConvert,
                ivMusicCompress, ivCutMusic, ivChangeVoice, rvRecord);
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single dirty bit stands for the whole layout, which has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock that guards every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing anything, so callers always get true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole rebind, since no expressions are bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
