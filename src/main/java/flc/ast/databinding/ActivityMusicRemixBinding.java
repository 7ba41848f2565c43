package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMusicRemixBinding extends ViewDataBinding {

    public final LinearLayout tvCut;
    public final StkRecycleView rvMusic;
    public final TextView ivBack;

    public ActivityMusicRemixBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout container, StkRecycleView recyclerView, TextView titleView, TextView tvNext) {
        // The 0 means this binding observes no fields.
        super((Object) bindingComponent, root, 0);
        this.tvCut = container;
        this.rvMusic = recyclerView;
        this.ivBack = titleView;
        // tvNext is exposed as cloudComposition, the name callers use.
        this.cloudComposition = tvNext;
    }
    public final TextView cloudComposition;

}
