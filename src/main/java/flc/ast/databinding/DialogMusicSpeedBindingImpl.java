package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Flag-only binding for a single-seek-bar dialog.
 */
public class DialogMusicSpeedBindingImpl extends DialogMusicSpeedBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The seek bar's id maps to slot 1.
        sViewsWithIds.put(R.id.sbMusicSpeedDialog, 1);
    }

    public DialogMusicSpeedBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar) {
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
        // 将mDirtyFlags置为1，表示所有绑定都需要更新
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // 请求重新绑定
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // 判断mDirtyFlags是否为0，如果不是则表示有待绑定的操作
        synchronized (this) {
            return (mDirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 处理字段变化的回调
        return false;
    }

    public long mDirtyFlags;
}
