package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the settings screen with its two views. The 0 given to super means no observed
 * fields.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {

    public final TextView ivBack;
    public final TextView tvTitle;

    public ActivitySettingsBinding(DataBindingComponent bindingComponent, View root,
            TextView ivBack,
            TextView tvTitle) {
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
    }
}
