package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * emptyView sits beside rvList, and nothing in this class decides which of the two is shown.
 */
public abstract class ActivitySelVideoBinding extends ViewDataBinding {

    public final TextView emptyView;
    public final TextView ivBack;
    public final StkRecycleView rvList;
    public final TextView tvNext;

    public ActivitySelVideoBinding(DataBindingComponent bindingComponent, View root,
            TextView emptyView,
            TextView ivBack,
            StkRecycleView rvList,
            TextView tvNext) {
        // No observable local fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.ivBack = ivBack;
        this.rvList = rvList;
        this.tvNext = tvNext;
    }
}
