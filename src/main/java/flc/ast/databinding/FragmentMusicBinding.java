package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentMusicBinding extends ViewDataBinding {

    public final StkEvent1Container a;
    public final StkEvent5Container b;
    public final ImageView ivDetachMusic;
    public final ImageView c;
    public final ImageView d;
    public final LinearLayout e;
    public final LinearLayout f;
    public final LinearLayout g;
    public final LinearLayout h;
    public final StkRecycleView i;

    public FragmentMusicBinding(DataBindingComponent bindingComponent, View root,
            StkEvent1Container a,
            StkEvent5Container b,
            ImageView ivDetachMusic,
            ImageView c,
            ImageView d,
            LinearLayout e,
            LinearLayout f,
            LinearLayout g,
            LinearLayout h,
            StkRecycleView i) {
        super((Object) bindingComponent, root, 0);
        this.a = a;
        this.b = b;
        this.ivDetachMusic = ivDetachMusic;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
    }
}
