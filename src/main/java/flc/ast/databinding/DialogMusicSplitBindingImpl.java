package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Flag-only binding for a single-seek-bar dialog.
 */
public class DialogMusicSplitBindingImpl extends DialogMusicSplitBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The seek bar's id maps to slot 1.
        sViewsWithIds.put(R.id.sbMusicSplitDialog, 1);
    }

    public DialogMusicSplitBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar) {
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
        // 将mDirtyFlags置为1，表示所有的绑定都需要重新执行
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // 请求重新执行绑定
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // 判断mDirtyFlags的值是否为0，如果不为0则表示有待处理的绑定
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables, so this always returns true.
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
