package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Flag-only binding for a dialog with a single seek bar.
 */
public class DialogMusicFormatBindingImpl extends DialogMusicFormatBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The seek bar id maps to slot 1; it must match the layout.
        sViewsWithIds.put(R.id.sbMusicFormatDialog, 1);
    }

    public DialogMusicFormatBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar) {
        // 调用父类的构造方法
        super(bindingComponent, root, seekBar);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // 将mDirtyFlags的值重置为0
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        // 将mDirtyFlags的值重置为1
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // 通知父类重新绑定
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // 判断mDirtyFlags的值是否为0
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is accepted.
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
