package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelMusicBinding extends ViewDataBinding {

    public final StkRecycleView recyclerView;
    public final TextView selectedView;
    public final TextView titleView;

    public ActivitySelMusicBinding(DataBindingComponent bindingComponent, View root,
            StkRecycleView recyclerView, TextView titleView, TextView tvCategory, TextView tvSearch) {
        // The 0 means this binding observes no fields.
        super((Object) bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        // The tvCategory parameter is stored as selectedView, and tvSearch as actionView.
        this.selectedView = tvCategory;
        this.actionView = tvSearch;
    }
    public final TextView actionView;

}
