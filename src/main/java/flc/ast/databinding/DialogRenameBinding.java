package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding with an edit text and two text views; the argument order decides which view goes
 * into which field.
 */
public abstract class DialogRenameBinding extends ViewDataBinding {
  public final EditText editText;
  public final TextView firstTextView;
  public final TextView titleTextView;
  public final TextView secondTextView;
  public DialogRenameBinding(DataBindingComponent _bindingComponent, View _root
        , EditText editText
        , TextView firstTextView
        , TextView titleTextView
        , TextView secondTextView
        ) {
    super((Object) _bindingComponent, _root, 0);
    this.editText = editText;
    this.firstTextView = firstTextView;
    this.titleTextView = titleTextView;
    this.secondTextView = secondTextView;
  }
}
