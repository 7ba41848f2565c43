package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes four text views; the constructor argument order sets which view lands
 * in which field.
 */
public abstract class DialogMoreBinding extends ViewDataBinding {
  public final TextView firstTextView;
  public final TextView secondTextView;
  public final TextView thirdTextView;
  public final TextView fourthTextView;
  public DialogMoreBinding(DataBindingComponent _bindingComponent, View _root
        , TextView firstTextView
        , TextView secondTextView
        , TextView thirdTextView
        , TextView fourthTextView
        ) {
    super((Object) _bindingComponent, _root, 0);
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
    this.thirdTextView = thirdTextView;
    this.fourthTextView = fourthTextView;
  }
}
