package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivitySelMusicBinding extends ViewDataBinding {

    public final StkRecycleView rvList;
    public final TextView tvMusicNext;
    public final TextView ivSelMusicBack;

    public ActivitySelMusicBinding(DataBindingComponent bindingComponent, View root,
            StkRecycleView recyclerView, TextView titleView, TextView tvCategory, TextView tvSearch) {
        // The 0 means this binding observes no fields.
        super((Object) bindingComponent, root, 0);
        this.rvList = recyclerView;
        this.ivSelMusicBack = titleView;
        // The tvCategory parameter is stored as tvMusicNext, and tvSearch as emptyView.
        this.tvMusicNext = tvCategory;
        this.emptyView = tvSearch;
    }
    public final TextView emptyView;

}
