package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * These are the home screen's views, fixed at construction: the fragment container, the settings
 * icon and two tab labels.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {

    public final FrameLayout fragmentContainer;
    public final ImageView ivSettings;
    public final TextView tvMusicTab;
    public final TextView tvVideoTab;

    public ActivityHomeBinding(DataBindingComponent bindingComponent, View root,
            FrameLayout fragmentContainer,
            ImageView ivSettings,
            TextView tvMusicTab,
            TextView tvVideoTab) {
        // Passing 0 means no observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
        this.ivSettings = ivSettings;
        this.tvMusicTab = tvMusicTab;
        this.tvVideoTab = tvVideoTab;
    }
}
