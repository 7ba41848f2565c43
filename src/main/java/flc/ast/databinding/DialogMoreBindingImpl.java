package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * Flag-only binding for the four-text-view dialog, with no variables.
 */
public class DialogMoreBindingImpl extends DialogMoreBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // 静态代码块，初始化 sViewsWithIds 的值
  static {
    // The resource ids are not in ascending order across slots 1 to 4, so each slot is set by its
    // entry here, not by id order.
    sViewsWithIds.put(R.id.tvMoreCancel, 1);
    sViewsWithIds.put(R.id.tvMoreRename, 2);
    sViewsWithIds.put(R.id.tvMoreSave, 3);
    sViewsWithIds.put(R.id.tvMoreDelete, 4);
  }

  // DialogMoreBindingImpl 的构造方法
  public DialogMoreBindingImpl(DataBindingComponent bindingComponent, View root, TextView firstTextView,
          TextView secondTextView, TextView thirdTextView, TextView fourthTextView) {
    super(bindingComponent, root, firstTextView
            , secondTextView
            , thirdTextView
            , fourthTextView
    );
  }

  // 当 Binding 对象绑定时调用的方法
  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  // 当 Binding 对象无效时调用的方法
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // A value of 1 means pending until the next executeBindings pass resets it.
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is accepted because the layout declares none.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields, so a change never causes a rebind.
    return false;
  }

  // Binding 对象的状态标志位
  public long mDirtyFlags;
}
