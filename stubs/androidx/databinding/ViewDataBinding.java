// Stands in for androidx.databinding.ViewDataBinding of the data-binding runtime (not served by Maven
// Central): the root view of a bound layout and the rebind hooks that the generated *BindingImpl
// classes override. No layout binds expressions, so a rebind runs at once.
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {

    private final View mRoot;

    /**
     * Drops bindingComponent and localFieldCount, which the real class keeps.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract void executeBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected void requestRebind() {
        executeBindings();
    }
}
