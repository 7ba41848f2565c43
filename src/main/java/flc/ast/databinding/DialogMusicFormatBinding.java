package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes one seek bar; the 0 passed up means no observed local fields.
 */
public abstract class DialogMusicFormatBinding extends ViewDataBinding {
  public final SeekBar seekBar;
  public DialogMusicFormatBinding(DataBindingComponent _bindingComponent, View _root
        , SeekBar seekBar
        ) {
    super((Object) _bindingComponent, _root, 0);
    this.seekBar = seekBar;
  }
}
