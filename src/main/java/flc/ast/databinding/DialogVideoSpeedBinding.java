package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the video speed dialog layout, exposing only its seek bar.
 */
public abstract class DialogVideoSpeedBinding extends ViewDataBinding {

    @NonNull
    public final SeekBar seekBar;

    public DialogVideoSpeedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root
        , SeekBar seekBar
        ) {
        // Zero observable fields, so no field change callbacks are expected.
        super((Object) bindingComponent, root, 0);
        this.seekBar = seekBar;
    }

}
