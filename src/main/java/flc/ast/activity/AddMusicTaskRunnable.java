package flc.ast.activity;

import android.content.Intent;


import flc.ast.databinding.ActivityAddMusicBinding;

import stark.common.basic.utils.TimeUtil;

/**
 * Runnable shared by AddMusicActivity. Action 0 is the repeating playback ticker. Any other action
 * finishes the save: it returns VIDEO_PATH with result -1 (RESULT_OK) and closes the activity.
 */
public final class AddMusicTaskRunnable implements Runnable {
    public final int action;
    public final AddMusicActivity activity;

    public AddMusicTaskRunnable(AddMusicActivity addMusicActivity, int i) {
        this.action = i;
        this.activity = addMusicActivity;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                AddMusicActivity addMusicActivity = this.activity;
                int currentPosition = ((ActivityAddMusicBinding) addMusicActivity.mDataBinding).videoView.getCurrentPosition();
                ((ActivityAddMusicBinding) addMusicActivity.mDataBinding).tvPlayTime.setText(TimeUtil.getMmss(currentPosition) + "/" + TimeUtil.getMmss(AddMusicActivity.getVideoLength(addMusicActivity)));
                ((ActivityAddMusicBinding) addMusicActivity.mDataBinding).sbProgress.setProgress(currentPosition);
                // Reposts itself every 500 ms. It keeps running until the handler's callbacks for
                // this instance are removed.
                AddMusicActivity.getHandler(addMusicActivity).postDelayed(this, 500L);
                return;
            default:
                AddMusicActivity addMusicActivity2 = this.activity;
                addMusicActivity2.dismissDialog();
                Intent intent = new Intent();
                intent.putExtra("VIDEO_PATH", AddMusicActivity.videoPath);
                addMusicActivity2.setResult(-1, intent);
                addMusicActivity2.finish();
                return;
        }
    }
}
