package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

/**
 * This layout has no variables, so dirtyFlags only records invalidateAll calls.
 */
public class ActivityPlayBindingImpl extends ActivityPlayBinding {

    /**
     * A nonzero value means a rebind is pending.
     */
    public long dirtyFlags;

    public ActivityPlayBindingImpl(DataBindingComponent bindingComponent, View root,
            TextView ivBack,
            ImageView ivFullScreen,
            VideoView videoView) {
        super(bindingComponent, root, ivBack, ivFullScreen, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The flag is raised before requestRebind, so a check made during the request sees it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Every variable id is accepted and its value is ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // Nothing is observed here, so this never reports a change.
        return false;
    }
}
