package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogSaveBindingImpl extends DialogSaveBinding  {

    /**
     * Maps view ids to binding slots 1 to 5, the five child views handed to the constructor.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvSaveTitle, 1);
        sViewsWithIds.put(R.id.etSave, 2);
        sViewsWithIds.put(R.id.tvSaveCancel, 3);
        sViewsWithIds.put(R.id.tvSaveConfirm, 4);
        sViewsWithIds.put(R.id.tvSaveClose, 5);
    }

    public DialogSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, View root,
            EditText editText, TextView firstTextView, TextView secondTextView, TextView thirdTextView,
            TextView fourthTextView) {
        super(bindingComponent, root, editText, firstTextView, secondTextView, thirdTextView, fourthTextView);
    }
    // dirty flag
    public long mDirtyFlags;

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole binding dirty, since there are no variables to track
            // separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable as accepted even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the dirty flag, since this layout has no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
