package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

/**
 * Flag-only binding with two view slots and no variables.
 */
public class DialogConvBindingImpl extends DialogConvBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot indices 1 and 2 must correspond to the two views in the layout.
        sViewsWithIds.put(R.id.tvConvClose, 1);
        sViewsWithIds.put(R.id.rvConv, 2);
    }

    public DialogConvBindingImpl(DataBindingComponent bindingComponent, View root, StkRecycleView recyclerView,
            TextView textView) {
        super(bindingComponent, root, recyclerView, textView);
    }

    @Override
    public final void executeBindings() {
        // 将mDirtyFlags置为0
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // 标记所有属性为无效，并请求重新绑定
        synchronized (this) {
            // The lock matches the one taken by hasPendingBindings and executeBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // 判断是否有待处理的绑定
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables, so success is always reported and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 处理字段变化的方法
        return false;
    }

    public long mDirtyFlags;
}
