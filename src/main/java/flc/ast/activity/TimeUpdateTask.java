package flc.ast.activity;

import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.trackview.lib.video.changespeed.VideoChangeSpeedTrackView;

import flc.ast.HomeActivity;
import flc.ast.R;

import stark.common.basic.utils.TimeUtil;

// Runnable shared by several screens; index selects the task and target holds its owner.
public final class TimeUpdateTask implements Runnable {

    /**
     * Selects the branch in run(). 0 and 1 expect an audio save callback, 2, 3, 6 and 7 an
     * activity, 4 and 5 a preview save callback, and any other value a VideoSpeed2Activity.
     */
    public final int index;

    /**
     * Cast in run() to whatever type index demands. A mismatch throws ClassCastException when the
     * task runs, not when it is built.
     */
    public final Object target;

    public TimeUpdateTask(Object target, int index) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.index) {
            // Save finished. The dialog is dismissed before the activity is told, so its follow-up
            // work runs with no dialog showing.
            case 0: {
                AudioActivity activity = ((AudioSaveWithRefreshCallback) this.target).activity;
                activity.dismissDialog();
                ToastUtils.showShort(R.string.save_success);
                AudioActivity.markSaved(activity);
                return;
            }
            // Same as case 0, but it leaves for HomeActivity instead of calling back into the
            // activity.
            case 1: {
                AudioSaveAndHomeCallback callback = (AudioSaveAndHomeCallback) this.target;
                callback.activity.dismissDialog();
                ToastUtils.showShort(R.string.save_success);
                callback.activity.startActivity(HomeActivity.class);
                return;
            }
            case 2: {
                MusicExtractActivity activity = (MusicExtractActivity) this.target;
                // The position is in milliseconds, and the seek bar progress uses the same unit.
                // For example, 83000 shows as 01:23.
                int currentPosition = activity.mDataBinding.videoView.getCurrentPosition();
                activity.mDataBinding.tvPlayTime
                        .setText(TimeUtil.getMmss(currentPosition) + "/" + TimeUtil.getMmss(MusicExtractActivity.getVideoLength(activity)));
                activity.mDataBinding.sbProgress.setProgress(currentPosition);
                // Re-posts this same instance every 500 ms, so the updates continue until this
                // instance is removed from that handler.
                MusicExtractActivity.getHandler(activity).postDelayed(this, 500L);
                return;
            }
            case 3: {
                PreviewActivity activity = (PreviewActivity) this.target;
                int currentPosition = activity.mDataBinding.videoView.getCurrentPosition();
                activity.mDataBinding.tvPlayTime
                        .setText(TimeUtil.getMmss(currentPosition) + "/" + TimeUtil.getMmss(PreviewActivity.getVideoLength(activity)));
                activity.mDataBinding.sbProgress.setProgress(currentPosition);
                PreviewActivity.getHandler(activity).postDelayed(this, 500L);
                return;
            }
            case 4: {
                PreviewActivity activity = ((PreviewSaveWithRefreshCallback) this.target).activity;
                activity.dismissDialog();
                ToastUtils.showShort(R.string.save_success);
                PreviewActivity.onSaveFinished(activity);
                return;
            }
            case 5: {
                PreviewSaveAndHomeCallback callback = (PreviewSaveAndHomeCallback) this.target;
                callback.activity.dismissDialog();
                ToastUtils.showShort(R.string.save_success);
                callback.activity.startActivity(HomeActivity.class);
                return;
            }
            case 6: {
                VideoFormatActivity activity = (VideoFormatActivity) this.target;
                int currentPosition = activity.mDataBinding.videoView.getCurrentPosition();
                activity.mDataBinding.tvPlayTime
                        .setText(TimeUtil.getMmss(currentPosition) + "/" + TimeUtil.getMmss(VideoFormatActivity.getVideoLength(activity)));
                activity.mDataBinding.sbProgress.setProgress(currentPosition);
                VideoFormatActivity.getHandler(activity).postDelayed(this, 500L);
                return;
            }
            case 7: {
                VideoSpeed1Activity activity = (VideoSpeed1Activity) this.target;
                int currentPosition = activity.mDataBinding.videoView.getCurrentPosition();
                activity.mDataBinding.tvPlayTime
                        .setText(TimeUtil.getMmss(currentPosition) + "/" + TimeUtil.getMmss(VideoSpeed1Activity.getVideoLength(activity)));
                activity.mDataBinding.sbProgress.setProgress(currentPosition);
                VideoSpeed1Activity.getHandler(activity).postDelayed(this, 500L);
                return;
            }
            // Every index other than 0 to 7 lands here, so the target must be a
            // VideoSpeed2Activity.
            default: {
                VideoSpeed2Activity activity = (VideoSpeed2Activity) this.target;
                int currentPosition = activity.mDataBinding.videoView.getCurrentPosition();
                TextView tvPlayTime = activity.mDataBinding.tvPlayTime;
                long position = currentPosition;
                tvPlayTime.setText(TimeUtil.getMmss(position) + "/" + TimeUtil.getMmss(VideoSpeed2Activity.getVideoLength(activity)));
                activity.mDataBinding.sbProgress.setProgress(currentPosition);
                // scroll the track so that it follows the playback position
                VideoChangeSpeedTrackView trackView = activity.mDataBinding.speedTrackView;
                // The scroll distance is the play time in ms times pixels per ms. For example,
                // 2000 ms at 0.05 px/ms puts the track 100 px before centerOffset.
                float offset = position * trackView.pixelsPerMs;
                trackView.offsetX = trackView.centerOffset - offset;
                // Asks for a redraw, because setting offsetX alone does not repaint the
                // track.
                trackView.postInvalidate();
                // Keeps the same 500 ms cycle as the other playback branches.
                VideoSpeed2Activity.getHandler(activity).postDelayed(this, 500L);
                return;
            }
        }
    }
}
