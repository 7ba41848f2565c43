package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Flag-only binding for the dialog that holds one seek bar.
 */
public class DialogMusicCropBindingImpl extends DialogMusicCropBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Maps this dialog's seek bar id to slot 1.
        sViewsWithIds.put(R.id.sbMusicCropDialog, 1);
    }

    public DialogMusicCropBindingImpl(DataBindingComponent bindingComponent, View root, SeekBar seekBar) {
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
        // 将mDirtyFlags置为1
        synchronized (this) {
            mDirtyFlags = 1;
        }
        // 请求重新绑定
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // 判断mDirtyFlags是否不为0
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables, so success is always returned.
        boolean variableSet = true;
        return variableSet;
    }

    // 当字段发生变化时调用
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags;
}
