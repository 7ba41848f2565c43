package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivitySelMusicBindingImpl extends ActivitySelMusicBinding {

    /**
     * Maps layout view ids to binding indexes 1 to 4. Entry 3 uses the same id as entry 9 of the
     * add-music binding.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.ivSelMusicBack, 1);
        viewIdMap.put(R.id.tvMusicNext, 2);
        viewIdMap.put(R.id.rvMusic, 3);
        viewIdMap.put(R.id.emptyView, 4);
    }

    /**
     * A nonzero value means a rebind is pending. Only 0 and 1 are written here.
     */
    public long dirtyFlags;

    public ActivitySelMusicBindingImpl(DataBindingComponent bindingComponent, View root,
            StkRecycleView recyclerView, TextView titleView, TextView tvCategory, TextView tvSearch) {
        super(bindingComponent, root, recyclerView, titleView, tvCategory, tvSearch);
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
            // The flag is set before the rebind request so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Returns true for any variable id without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

}
