package flc.ast.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding that exposes one seek bar; 0 means no observed local fields.
 */
public abstract class DialogMusicCropBinding extends ViewDataBinding {
  public final SeekBar seekBar;
  public DialogMusicCropBinding(DataBindingComponent _bindingComponent, View _root
        , SeekBar seekBar
        ) {
    super((Object) _bindingComponent, _root, 0);
    this.seekBar = seekBar;
  }
}
