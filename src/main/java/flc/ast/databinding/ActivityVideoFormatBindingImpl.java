package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

/**
 * Binding for a layout with no data variables, so the whole update cycle is just the dirty flag
 * and every view reference is fixed at construction.
 */
public class ActivityVideoFormatBindingImpl extends ActivityVideoFormatBinding {

    /**
     * Maps a view's resource id to its slot index in the binding; the numbers must match the
     * generated layout, so edit them only together with it.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363644, 1);
        sViewsWithIds.put(2131364862, 2);
        sViewsWithIds.put(2131362370, 3);
        sViewsWithIds.put(2131363326, 4);
        sViewsWithIds.put(2131363660, 5);
        sViewsWithIds.put(2131362372, 6);
        sViewsWithIds.put(2131363646, 7);
        sViewsWithIds.put(2131363647, 8);
        sViewsWithIds.put(2131363648, 9);
        sViewsWithIds.put(2131363649, 10);
        sViewsWithIds.put(2131361916, 11);
        sViewsWithIds.put(2131363641, 12);
        sViewsWithIds.put(2131363642, 13);
        sViewsWithIds.put(2131363645, 14);
    }

    public ActivityVideoFormatBindingImpl(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView trackView, ImageView firstImageView, ImageView secondImageView, SeekBar seekBar,
            TextView firstTextView, TextView secondTextView, TextView thirdTextView, TextView fourthTextView,
            TextView fifthTextView, TextView sixthTextView, TextView seventhTextView, TextView eighthTextView,
            TextView ninthTextView, VideoView videoView) {
        super(bindingComponent, root, trackView, firstImageView, secondImageView, seekBar, firstTextView,
                secondTextView, thirdTextView, fourthTextView, fifthTextView, sixthTextView, seventhTextView,
                eighthTextView, ninthTextView, videoView);
    }

    @Override
    public final void invalidateAll() {
        // The flag is written under the same lock that hasPendingBindings and executeBindings
        // take, so a rebind request and a flag reset on another thread cannot interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduled rebind never runs while this object
        // is still held.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending; only bit 0x1 is ever set here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts every variable id and always reports success, because the layout declares no
        // variables to store.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so a pass only clears the flag, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
