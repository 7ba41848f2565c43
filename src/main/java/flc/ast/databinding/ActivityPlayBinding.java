package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * These are the play screen's views: back, full screen and the VideoView, all final.
 */
public abstract class ActivityPlayBinding extends ViewDataBinding {

    /**
     * ivBack is a TextView.
     */
    public final TextView ivBack;
    public final ImageView ivFullScreen;
    public final VideoView videoView;

    public ActivityPlayBinding(DataBindingComponent bindingComponent, View root,
            TextView ivBack,
            ImageView ivFullScreen,
            VideoView videoView) {
        // No observable fields are tracked.
        super((Object) bindingComponent, root, 0);
        this.ivBack = ivBack;
        this.ivFullScreen = ivFullScreen;
        this.videoView = videoView;
    }
}
