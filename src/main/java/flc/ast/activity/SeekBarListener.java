package flc.ast.activity;

import android.widget.SeekBar;
import android.widget.TextView;

import stark.common.basic.utils.ProgressConvertUtil;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * 0 mirrors playback progress onto the shadow bar, 1 sets the speed, and any other value sets
     * the pitch.
     */
    public final int index;

    public final MusicSpeedActivity activity;

    public SeekBarListener(MusicSpeedActivity musicSpeedActivity, int index) {
        this.index = index;
        this.activity = musicSpeedActivity;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.index) {
            case 0:
                this.activity.mDataBinding.sbProgressShadow.setProgress(progress);
                break;
            case 1:
                // Only user drags change the speed, so a setProgress call from code leaves the
                // stored value alone.
                if (fromUser) {
                    // Speed is bounded by 0.5 and 2.0 and uses 15 in the conversion.
                    float speed = ProgressConvertUtil.progress2value(progress, 0.5F, 2.0F, 15);
                    MusicSpeedActivity.setSpeed(this.activity, speed);
                    TextView tvSpeed = this.activity.mDataBinding.tvMusicSpeed;
                    // Shows one decimal, rounding half up, so 1.25 displays as x1.3. The decimal
                    // mark follows the default locale.
                    tvSpeed.setText(String.format("x%.1f", MusicSpeedActivity.getSpeed(this.activity)));
                }
                break;
            default:
                // Only user drags change the pitch, as with speed.
                if (fromUser) {
                    // Pitch uses its own bounds, 0.1 and 2.0, with 19.
                    float pitch = ProgressConvertUtil.progress2value(progress, 0.1F, 2.0F, 19);
                    MusicSpeedActivity.setPitch(this.activity, pitch);
                    TextView tvPitch = this.activity.mDataBinding.tvMusicPitch;
                    tvPitch.setText(String.format("x%.1f", MusicSpeedActivity.getPitch(this.activity)));
                }
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
