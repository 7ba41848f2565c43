package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the speed-up dialog layout, exposing only its seek bar.
 */
public abstract class DialogVideoExpediteBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar seekBar;

    public DialogVideoExpediteBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , SeekBar seekBar
        ) {
        // Zero observable fields, so onFieldChange in the subclass never receives a change.
        super((Object) bindingComponent, root, 0);
        this.seekBar = seekBar;
    }

}
