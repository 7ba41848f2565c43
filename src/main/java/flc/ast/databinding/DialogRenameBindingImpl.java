package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Flag-only binding over the four views of the map: the edit text and three text views.
 */
public class DialogRenameBindingImpl extends DialogRenameBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Slot indices 1 to 4 are tied to the layout and should change only together with it.
    sViewsWithIds.put(R.id.tvRenameTitle, 1);
    sViewsWithIds.put(R.id.etRename, 2);
    sViewsWithIds.put(R.id.tvRenameCancel, 3);
    sViewsWithIds.put(R.id.tvRenameConfirm, 4);
  }

  public DialogRenameBindingImpl(DataBindingComponent bindingComponent, View root, EditText editText,
          TextView firstTextView, TextView titleTextView, TextView secondTextView) {
    super(bindingComponent, root
            , editText
            , firstTextView
            , titleTextView
            , secondTextView
    );
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The lock keeps this write consistent with the reads in hasPendingBindings.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    // No variables are declared, so every id is reported as set.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // The reset is the entire binding pass; afterwards hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }


  public long mDirtyFlags;
}
