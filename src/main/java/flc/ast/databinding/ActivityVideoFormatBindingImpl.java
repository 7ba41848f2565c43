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
        sViewsWithIds.put(R.id.tvVideoFormatBack, 1);
        sViewsWithIds.put(R.id.videoView, 2);
        sViewsWithIds.put(R.id.ivPlay, 3);
        sViewsWithIds.put(R.id.seekBar, 4);
        sViewsWithIds.put(R.id.tvPlayTime, 5);
        sViewsWithIds.put(R.id.ivWantPlay, 6);
        sViewsWithIds.put(R.id.tvFileName, 7);
        sViewsWithIds.put(R.id.tvTargetFormat, 8);
        sViewsWithIds.put(R.id.tvVideoLength, 9);
        sViewsWithIds.put(R.id.tvFileSize, 10);
        sViewsWithIds.put(R.id.clipTrackView, 11);
        sViewsWithIds.put(R.id.tvStartTime, 12);
        sViewsWithIds.put(R.id.tvEndTime, 13);
        sViewsWithIds.put(R.id.tvVideoFormatSave, 14);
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
