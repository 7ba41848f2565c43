package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Single-seek-bar dialog binding with no variables; the binding state lives only in the flag.
 */
public class DialogAddMusicBindingImpl extends DialogAddMusicBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The one view id maps to slot 1; the root view is not listed here.
        sViewsWithIds.put(R.id.sbAddMusicDialog, 1);
    }

    public DialogAddMusicBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar) {
        super(bindingComponent, root, seekBar);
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
        // 标记所有绑定为无效
        synchronized (this) {
            // Any nonzero value marks the binding pending until executeBindings runs.
            mDirtyFlags = 1;
        }
        // 请求重新执行绑定方法
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // 检查是否有待处理的绑定
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepting every variable id is harmless because the layout has none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 当字段发生变化时调用
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
