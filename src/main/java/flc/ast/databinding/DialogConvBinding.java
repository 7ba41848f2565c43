package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Base binding for a dialog that holds a recycler view and a text view; 0 means no observed
 * fields.
 */
public abstract class DialogConvBinding extends ViewDataBinding {
  public final StkRecycleView recyclerView;
  public final TextView textView;
  public DialogConvBinding(DataBindingComponent _bindingComponent, View _root
        , StkRecycleView recyclerView
        , TextView textView
        ) {
    super((Object) _bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }
}
