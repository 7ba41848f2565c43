package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Flag-only binding for a single-seek-bar dialog.
 */
public class DialogMusicRemixBindingImpl extends DialogMusicRemixBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The seek bar's resource id maps to slot 1.
        sViewsWithIds.put(R.id.sbMusicRemixDialog, 1);
    }

    public DialogMusicRemixBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar) {
        // 调用父类的构造函数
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
        // 将mDirtyFlags置为1,表示所有绑定都需要重新执行
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // 请求重新绑定
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // 判断mDirtyFlags是否不为0,如果不为0则返回true,否则返回false
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Success is reported for every id because there is nothing to assign.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 处理字段值发生变化的逻辑
        return false;
    }

    public long mDirtyFlags;
}
