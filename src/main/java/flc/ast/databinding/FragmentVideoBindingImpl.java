package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

/**
 * This binding has no variables and no observed fields, so executeBindings only resets the pending
 * flag.
 */
public class FragmentVideoBindingImpl extends FragmentVideoBinding {

    /**
     * A nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    public FragmentVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView emptyView,
            StkEvent1Container event1Container,
            StkEvent5Container event5Container,
            LinearLayout ivAddMusic,
            LinearLayout ivConvert,
            LinearLayout ivCurveSpeed,
            LinearLayout ivSpeed,
            StkRecycleView rvRecord) {
        super(bindingComponent, root, emptyView, event1Container, event5Container, ivAddMusic, ivConvert, ivCurveSpeed, ivSpeed, rvRecord);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
            // The flag is set before requestRebind, so a caller that checks hasPendingBindings in
            // between sees the rebind as pending.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }
}
