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
 * Same flag-only binding as the format screen, but with two seek bars; the view order in the
 * constructor must match the superclass fields.
 */
public class ActivityVideoSpeed1BindingImpl extends ActivityVideoSpeed1Binding {

    /**
     * Resource id to view-slot index; the indices run 1 to 11 with no gaps, and the mapping has to
     * stay in step with the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131363653, 1);
        sViewsWithIds.put(2131363654, 2);
        sViewsWithIds.put(2131364862, 3);
        sViewsWithIds.put(2131362370, 4);
        sViewsWithIds.put(2131363326, 5);
        sViewsWithIds.put(2131363660, 6);
        sViewsWithIds.put(2131362372, 7);
        sViewsWithIds.put(2131361916, 8);
        sViewsWithIds.put(2131363641, 9);
        sViewsWithIds.put(2131363642, 10);
        sViewsWithIds.put(2131363327, 11);
    }

    public ActivityVideoSpeed1BindingImpl(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView trackView, ImageView firstImageView, ImageView secondImageView,
            SeekBar firstSeekBar, SeekBar secondSeekBar, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, VideoView videoView) {
        super(bindingComponent, root, trackView, firstImageView, secondImageView, firstSeekBar, secondSeekBar,
                firstTextView, secondTextView, thirdTextView, fourthTextView, fifthTextView, videoView);
    }

    @Override
    public final void invalidateAll() {
        // Setting the flag under the lock keeps it consistent with the reads in
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested outside the lock; a later executeBindings clears the flag back
        // to zero.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // There are no variables, so every id is reported as accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // The only work here is the reset, so one pass always leaves no pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
