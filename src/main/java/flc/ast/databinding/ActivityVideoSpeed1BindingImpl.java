package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.clip.ScrollClipVideoTrackView;

import flc.ast.R;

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
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvSpeed1Save, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.tvPlayTime, 6);
        sViewsWithIds.put(R.id.ivWantPlay, 7);
        sViewsWithIds.put(R.id.clipTrackView, 8);
        sViewsWithIds.put(R.id.tvStartTime, 9);
        sViewsWithIds.put(R.id.tvEndTime, 10);
        sViewsWithIds.put(R.id.sbSpeed, 11);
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
