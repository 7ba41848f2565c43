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

public class ActivityMusicExtractBindingImpl extends ActivityMusicExtractBinding {

    /**
     * Maps layout view ids to binding indexes 1 to 11. Entries 3 to 7 use the same ids as the
     * add-music binding.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvExtractBack, 1);
        viewIdMap.put(R.id.tvExtract, 2);
        viewIdMap.put(R.id.videoView, 3);
        viewIdMap.put(R.id.ivPlay, 4);
        viewIdMap.put(R.id.seekBar, 5);
        viewIdMap.put(R.id.tvPlayTime, 6);
        viewIdMap.put(R.id.ivWantPlay, 7);
        viewIdMap.put(R.id.clipTrackView, 8);
        viewIdMap.put(R.id.tvStartTime, 9);
        viewIdMap.put(R.id.tvClipDuration, 10);
        viewIdMap.put(R.id.tvEndTime, 11);
    }

    /**
     * A nonzero value means a rebind is pending. Only 0 and 1 are ever written here.
     */
    public long dirtyFlags;

    public ActivityMusicExtractBindingImpl(DataBindingComponent bindingComponent, View root,
            ScrollClipVideoTrackView scrollClipVideoTrackView, ImageView ivBack, ImageView ivMusic,
            SeekBar seekBar, TextView tvFormat, TextView tvReset, TextView tvSave,
            TextView tvSpeed, TextView tvStatics, TextView tvStart, VideoView videoView) {
        super(bindingComponent, root, scrollClipVideoTrackView, ivBack, ivMusic, seekBar, tvFormat,
                tvReset, tvSave, tvSpeed, tvStatics, tvStart, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding has no variables, so executing it only resets the flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Synchronized on this, matching the writers of dirtyFlags.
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
            // Marks the binding dirty before scheduling a rebind, so the pending state is visible
            // right away.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Returns true for any variable id; nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are tracked, so this always reports no change.
        return false;
    }

}
