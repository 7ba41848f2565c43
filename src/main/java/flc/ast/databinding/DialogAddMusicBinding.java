package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base that exposes the dialog's one seek bar; the trailing 0 tells the superclass there
 * are no observed local fields.
 */
public abstract class DialogAddMusicBinding extends ViewDataBinding {
  public final SeekBar seekBar;
  public DialogAddMusicBinding(DataBindingComponent _bindingComponent, View _root
        , SeekBar seekBar
        ) {
    super((Object) _bindingComponent, _root, 0);
    this.seekBar = seekBar;
  }
}
