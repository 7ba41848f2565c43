package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMusicRemixBinding extends ViewDataBinding {

    public final LinearLayout container;
    public final StkRecycleView recyclerView;
    public final TextView titleView;

    public ActivityMusicRemixBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout container, StkRecycleView recyclerView, TextView titleView, TextView tvNext) {
        // The 0 means this binding observes no fields.
        super((Object) bindingComponent, root, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        // tvNext is exposed as actionView; subclasses and callers use that field name.
        this.actionView = tvNext;
    }
    public final TextView actionView;

}
