package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkEvent1Container;
import stark.common.basic.view.container.StkEvent5Container;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding of the video tab: four tool buttons, two event containers and the record list. emptyView
 * takes the list's place when no record exists.
 */
public abstract class FragmentVideoBinding extends ViewDataBinding {

    /**
     * A TextView, unlike the ImageView used by the music tab, so it can hold a message.
     */
    public final TextView emptyView;
    public final StkEvent1Container event1Container;
    public final StkEvent5Container event5Container;
    public final LinearLayout ivAddMusic;
    public final LinearLayout ivConvert;
    public final LinearLayout ivCurveSpeed;
    public final LinearLayout ivSpeed;
    public final StkRecycleView rvRecord;

    public FragmentVideoBinding(DataBindingComponent bindingComponent, View root,
            TextView emptyView,
            StkEvent1Container event1Container,
            StkEvent5Container event5Container,
            LinearLayout ivAddMusic,
            LinearLayout ivConvert,
            LinearLayout ivCurveSpeed,
            LinearLayout ivSpeed,
            StkRecycleView rvRecord) {
        super((Object) bindingComponent, root, 0);
        this.emptyView = emptyView;
        this.event1Container = event1Container;
        this.event5Container = event5Container;
        this.ivAddMusic = ivAddMusic;
        this.ivConvert = ivConvert;
        this.ivCurveSpeed = ivCurveSpeed;
        this.ivSpeed = ivSpeed;
        this.rvRecord = rvRecord;
    }
}
