package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

/**
 * This layout binds no variables, so dirtyFlags is driven only by invalidateAll.
 */
public class ActivitySelVideoBindingImpl extends ActivitySelVideoBinding {

    /**
     * A nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    public ActivitySelVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView emptyView,
            TextView ivBack,
            StkRecycleView rvList,
            TextView tvNext) {
        super(bindingComponent, root, emptyView, ivBack, rvList, tvNext);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // hasPendingBindings returns false from here until the next invalidateAll.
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
            // The flag is raised before requestRebind, so a check made during the request sees it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Every variable id is accepted and its value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Nothing is observed, so this never reports a change.
        return false;
    }
}
