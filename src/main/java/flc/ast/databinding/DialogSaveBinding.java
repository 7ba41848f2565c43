package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the save dialog: one text field and four text views that are named only by position.
 * The dialog that inflates it decides which one is an action.
 */
public abstract class DialogSaveBinding extends ViewDataBinding {

    public final EditText editText;
    public final TextView firstTextView;
    public final TextView secondTextView;
    public final TextView thirdTextView;
    public final TextView fourthTextView;

    public DialogSaveBinding(DataBindingComponent bindingComponent, View root,
            EditText editText,
            TextView firstTextView,
            TextView secondTextView,
            TextView thirdTextView,
            TextView fourthTextView) {
        super((Object) bindingComponent, root, 0);
        this.editText = editText;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.fourthTextView = fourthTextView;
    }
}
