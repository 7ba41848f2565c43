package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of the music tab: two event containers, the music tool buttons, the record list and
 * ivEmpty.
 */
public abstract class FragmentMusicBinding extends ViewDataBinding {

    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final ImageView ivDetachMusic;
    public final ImageView ivEmpty;
    /**
     * tvSplit is an ImageView and ivConvert and the other tool buttons are LinearLayouts, despite
     * their prefixes, so casts must follow these types.
     */
    public final ImageView tvSplit;
    public final LinearLayout ivConvert;
    public final LinearLayout ivMusicCompress;
    public final LinearLayout ivCutMusic;
    public final LinearLayout ivChangeVoice;
    public final StkRecycleView rvRecord;

    public FragmentMusicBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container event1Container,
            StkEvent5Container event5Container,
            ImageView ivDetachMusic,
            ImageView ivEmpty,
            ImageView tvSplit,
            LinearLayout ivConvert,
            LinearLayout ivMusicCompress,
            LinearLayout ivCutMusic,
            LinearLayout ivChangeVoice,
            StkRecycleView rvRecord) {
        super((Object) bindingComponent, root, 0);
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivDetachMusic = ivDetachMusic;
        this.ivEmpty = ivEmpty;
        this.tvSplit = tvSplit;
        this.ivConvert = ivConvert;
        this.ivMusicCompress = ivMusicCompress;
        this.ivCutMusic = ivCutMusic;
        this.ivChangeVoice = ivChangeVoice;
        this.rvRecord = rvRecord;
    }
}
