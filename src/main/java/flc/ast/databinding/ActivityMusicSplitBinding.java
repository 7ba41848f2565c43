package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityMusicSplitBinding extends ViewDataBinding {

    public final LinearLayout tvTrackAddTitle;
    public final StkRecycleView rvSplitTrack;
    public final TextView ivSplitBack;

    public ActivityMusicSplitBinding(DataBindingComponent bindingComponent, View root,
            LinearLayout container, StkRecycleView recyclerView, TextView titleView, TextView tvNext) {
        // The 0 means this binding observes no fields.
        super((Object) bindingComponent, root, 0);
        this.tvTrackAddTitle = container;
        this.rvSplitTrack = recyclerView;
        this.ivSplitBack = titleView;
        // tvNext is exposed as ivSplitSave, the name callers use.
        this.ivSplitSave = tvNext;
    }
    public final TextView ivSplitSave;

}
