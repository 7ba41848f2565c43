package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes one seek bar, with no observed fields.
 */
public abstract class DialogMusicSplitBinding extends ViewDataBinding {
  public final SeekBar seekBar;
  public DialogMusicSplitBinding(DataBindingComponent _bindingComponent, View _root
        , SeekBar seekBar
        ) {
    super((Object) _bindingComponent, _root, 0);
    this.seekBar = seekBar;
  }
}
