package flc.ast.activity;

import android.widget.SeekBar;

import flc.ast.BaseAc;

public final class ProgressSeekListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 0 expects an AudioActivity and 1 a MusicFormatActivity. Any other value expects a
     * VideoSpeed1Activity, and activity must match.
     */
    public final int index;

    public final BaseAc activity;

    public ProgressSeekListener(BaseAc activity, int index) {
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Copies the progress onto the shadow bar so the two bars stay level.
        switch (this.index) {
            case 0:
                ((AudioActivity) this.activity).mDataBinding.sbProgressShadow.setProgress(progress);
                break;
            case 1:
                ((MusicFormatActivity) this.activity).mDataBinding.sbProgressShadow.setProgress(progress);
                break;
            default:
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Speed changes only when the drag ends, not on every step, so a drag applies one speed
        // change.
        switch (this.index) {
            case 0:
            case 1:
                break;
            default:
                // each progress step adds 0.1 to a base speed of 0.5
                float speed = seekBar.getProgress() * 1.0F / 10.0F + 0.5F;
                // For example, progress 5 gives 1.0 and progress 15 gives 2.0.
                VideoSpeed1Activity.changeSpeed((VideoSpeed1Activity) this.activity, speed);
                break;
        }
    }
}
