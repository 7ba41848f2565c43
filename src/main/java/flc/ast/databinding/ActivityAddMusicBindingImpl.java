package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.container.StkRecycleView;

import flc.ast.R;

public class ActivityAddMusicBindingImpl extends ActivityAddMusicBinding {

    /**
     * Maps layout view ids to binding indexes 1 to 9. The ids are fixed at build time and must
     * match the layout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.tvAddMusicBack, 1);
        viewIdMap.put(R.id.tvAddMusicSave, 2);
        viewIdMap.put(R.id.videoView, 3);
        viewIdMap.put(R.id.ivPlay, 4);
        viewIdMap.put(R.id.seekBar, 5);
        viewIdMap.put(R.id.tvPlayTime, 6);
        viewIdMap.put(R.id.ivWantPlay, 7);
        viewIdMap.put(R.id.tvVoice, 8);
        viewIdMap.put(R.id.rvMusic, 9);
    }

    /**
     * A nonzero value means a rebind is pending. Only the values 0 and 1 are ever written here.
     */
    public long dirtyFlags;

    public ActivityAddMusicBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageView btnMusic, ImageView btnOrigin, StkRecycleView recyclerView,
            SeekBar seekBar, TextView tvMusic, TextView tvOrigin, TextView tvReset,
            TextView tvSave, VideoView videoView) {
        super(bindingComponent, root, btnMusic, btnOrigin, recyclerView, seekBar, tvMusic,
                tvOrigin, tvReset, tvSave, videoView);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding has no variables, so executing it only clears the pending flag.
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
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int var, Object object) {
        // Returns true for every variable id even though nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int fieldId) {
        return false;
    }

}
