package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import com.valtaza.trackview.lib.video.changespeed.VideoChangeSpeedTrackView;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

/**
 * Flag-only binding whose views include a speed track view and a recycler view; the constructor
 * passes them to the superclass in declared order.
 */
public class ActivityVideoSpeed2BindingImpl extends ActivityVideoSpeed2Binding {

    /**
     * Sixteen resource ids, each mapped to a view-slot index from 1 to 16; any change must track
     * the layout.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvSpeed2Back, 1);
        sViewsWithIds.put(R.id.tvCreate, 2);
        sViewsWithIds.put(R.id.videoView, 3);
        sViewsWithIds.put(R.id.ivPlay, 4);
        sViewsWithIds.put(R.id.seekBar, 5);
        sViewsWithIds.put(R.id.tvPlayTime, 6);
        sViewsWithIds.put(R.id.ivWantPlay, 7);
        sViewsWithIds.put(R.id.speedTrackView, 8);
        sViewsWithIds.put(R.id.menuSpeed, 9);
        sViewsWithIds.put(R.id.ivRemove, 10);
        sViewsWithIds.put(R.id.ivNext, 11);
        sViewsWithIds.put(R.id.tvConfirm, 12);
        // Some resource ids appear in more than one binding of this package, so different layouts
        // reuse those ids.
        sViewsWithIds.put(R.id.gapSpeed, 13);
        sViewsWithIds.put(R.id.flAdd, 14);
        sViewsWithIds.put(R.id.flMinus, 15);
        sViewsWithIds.put(R.id.rvSpeed, 16);
    }

    public ActivityVideoSpeed2BindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView firstImageView, ImageView secondImageView, ImageView thirdImageView, ImageView fourthImageView,
            LinearLayout linearLayout, RelativeLayout relativeLayout, StkRecycleView recycleView, SeekBar seekBar,
            VideoChangeSpeedTrackView speedTrackView, TextView firstTextView, TextView secondTextView,
            TextView thirdTextView, TextView fourthTextView, TextView fifthTextView, TextView sixthTextView,
            VideoView videoView) {
        super(bindingComponent, root, firstImageView, secondImageView, thirdImageView, fourthImageView, linearLayout,
                relativeLayout, recycleView, seekBar, speedTrackView, firstTextView, secondTextView, thirdTextView,
                fourthTextView, fifthTextView, sixthTextView, videoView);
    }

    @Override
    public final void invalidateAll() {
        // The lock pairs with the reads in hasPendingBindings and the reset in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only zero means there is nothing to do; invalidateAll sets 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // The layout declares no variables, so every id is accepted without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the whole binding pass, because no expressions target these views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
