package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityMusicSplitBindingImpl extends ActivityMusicSplitBinding {

    /**
     * Maps layout view ids to binding indexes 1 to 4. Ids and order must stay in step with the
     * split layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivSplitBack, 1);
        viewIdMap.put(R.id.ivSplitSave, 2);
        viewIdMap.put(R.id.rvSplitTrack, 3);
        viewIdMap.put(R.id.tvTrackAddTitle, 4);
    }

    /**
     * A nonzero value means a rebind is pending. Only 0 and 1 are written here.
     */
    public long dirtyFlags;

    public ActivityMusicSplitBindingImpl(DataBindingComponent bindingComponent, View root,
            LinearLayout container, StkRecycleView recyclerView, TextView titleView, TextView tvNext) {
        super(bindingComponent, root, container, recyclerView, titleView, tvNext);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so this only clears the flag under the lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
            // The flag is set before requestRebind so the pending state is visible at once.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Every variable id is reported as handled.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

}
