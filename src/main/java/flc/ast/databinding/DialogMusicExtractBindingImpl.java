package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Flag-only binding; the bind pass has no work to do on the views.
 */
public class DialogMusicExtractBindingImpl extends DialogMusicExtractBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The seek bar's resource id maps to slot 1.
        sViewsWithIds.put(R.id.sbMusicExtractDialog, 1);
    }

    public DialogMusicExtractBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar) {
        super(bindingComponent, root, seekBar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // 将mDirtyFlags置为0
            mDirtyFlags = 0;
        }
    }
    @Override
    public final void invalidateAll() {
        // 将mDirtyFlags置为1，表明有改变
        synchronized (this) {
            // 0x1L and the 1 used in the sibling bindings give the same long value.
            mDirtyFlags = 0x1L;
        }
        // 请求重新绑定
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // 判断是否有待处理的绑定
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 当字段发生改变时调用
        return false;
    }
    // dirty flag
    public long mDirtyFlags;
}
