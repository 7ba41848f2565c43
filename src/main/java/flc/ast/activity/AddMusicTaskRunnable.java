package flc.ast.activity;

import android.app.Activity;
import android.content.Intent;


import stark.common.basic.utils.TimeUtil;

/**
 * Runnable shared by AddMusicActivity. Action 0 is the repeating playback ticker. Any other action
 * finishes the save: it returns VIDEO_PATH with result -1 (RESULT_OK) and closes the activity.
 */
public final class AddMusicTaskRunnable implements Runnable {
    public final int action;
    public final AddMusicActivity activity;

    public AddMusicTaskRunnable(AddMusicActivity addMusicActivity, int action) {
        this.action = action;
        this.activity = addMusicActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                int currentPosition = this.activity.mDataBinding.videoView.getCurrentPosition();
                this.activity.mDataBinding.tvPlayTime.setText(TimeUtil.getMmss(currentPosition) + "/" + TimeUtil.getMmss(AddMusicActivity.getVideoLength(this.activity)));
                this.activity.mDataBinding.sbProgress.setProgress(currentPosition);
                // Reposts itself every 500 ms. It keeps running until the handler's callbacks for
                // this instance are removed.
                AddMusicActivity.getHandler(this.activity).postDelayed(this, 500L);
                return;
            default:
                this.activity.dismissDialog();
                Intent intent = new Intent();
                intent.putExtra("VIDEO_PATH", AddMusicActivity.videoPath);
                this.activity.setResult(Activity.RESULT_OK, intent);
                this.activity.finish();
                return;
        }
    }
}
