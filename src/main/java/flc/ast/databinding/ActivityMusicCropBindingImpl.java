package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.banshengyanyu.bottomtrackviewlib.widget.StkAudioTrackView;

import flc.ast.R;

public class ActivityMusicCropBindingImpl extends ActivityMusicCropBinding {

    /**
     * Maps layout view ids to binding indexes 1 to 15. Ids and order must stay in step with the
     * crop layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvCropBack, 1);
        viewIdMap.put(R.id.tvCropSave, 2);
        viewIdMap.put(R.id.cropView, 3);
        viewIdMap.put(R.id.tvCurrentTime, 4);
        viewIdMap.put(R.id.tvDuration, 5);
        viewIdMap.put(R.id.tvTotalTime, 6);
        viewIdMap.put(R.id.ivMusicSpeedPre, 7);
        viewIdMap.put(R.id.ivMusicSpeedPlayPause, 8);
        viewIdMap.put(R.id.ivMusicSpeedNext, 9);
        viewIdMap.put(R.id.ivStartReduce, 10);
        viewIdMap.put(R.id.tvCropStartTime, 11);
        viewIdMap.put(R.id.ivStartAdd, 12);
        viewIdMap.put(R.id.ivEndReduce, 13);
        viewIdMap.put(R.id.tvCropEndTime, 14);
        viewIdMap.put(R.id.ivEndAdd, 15);
    }

    /**
     * A nonzero value means a rebind is pending. Only 0 and 1 are written here.
     */
    public long dirtyFlags;

    public ActivityMusicCropBindingImpl(DataBindingComponent bindingComponent, View root,
            StkAudioTrackView audioTrackView, ImageView ivCopyLeft, ImageView ivCopyRight,
            ImageView ivCut, ImageView ivPlay, ImageView ivPlayLeft, ImageView ivPlayRight,
            ImageView ivRedo, TextView tvCopy, TextView tvCopyLeft, TextView tvCopyRight,
            TextView tvCut, TextView tvPaste, TextView tvPlay, TextView tvReset) {
        super(bindingComponent, root, audioTrackView, ivCopyLeft, ivCopyRight, ivCut, ivPlay,
                ivPlayLeft, ivPlayRight, ivRedo, tvCopy, tvCopyLeft, tvCopyRight, tvCut, tvPaste,
                tvPlay, tvReset);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so the only effect is clearing the pending flag.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // The read happens under the same lock as the writes in executeBindings and invalidateAll.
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
            // The flag is set before the rebind request so hasPendingBindings returns true until
            // executeBindings clears it.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Every variable id is reported as handled, even unknown ones.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never trigger a rebind.
        return false;
    }

}
