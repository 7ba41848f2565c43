package ui;

import flc.ast.activity.AddMusicActivity;
import flc.ast.activity.SpeedTrackListener;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoSpeed1Activity;
import flc.ast.dialog.VideoFormatDialog;
import flc.ast.dialog.VideoSpeedDialog;

/**
 * Work handed to the UI thread, chosen by kind. Kind 4: the music was added to the video, so
 * AddMusicActivity plays the new video at value. Kinds 3 and 5 start the edit of the video of
 * VideoFormatActivity and VideoSpeed1Activity under the name value.
 */
public final class UiRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final String value;

    public UiRunnable(int kind, Object target, String value) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void run() {
        // target must be a SpeedTrackListener whose activity matches the kind, or the cast throws;
        // other kinds do nothing.
        switch (this.kind) {
            case 3:
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) ((SpeedTrackListener) this.target).activity;
                // value is the output name; the dialog takes the format selected in the activity.
                new VideoFormatDialog(videoFormatActivity.mContext, VideoFormatActivity.videoPath, this.value, VideoFormatActivity.getSelFormat(videoFormatActivity)).show();
                return;
            case 5:
                VideoSpeed1Activity speedActivity = (VideoSpeed1Activity) ((SpeedTrackListener) this.target).activity;
                new VideoSpeedDialog(speedActivity.mContext, this.value, VideoSpeed1Activity.videoPath, VideoSpeed1Activity.getTailorStartTime(speedActivity),
                        VideoSpeed1Activity.getTailorEndTime(speedActivity), VideoSpeed1Activity.getSelSpeed(speedActivity)).show();
                return;
            case 4:
                AddMusicActivity activity = (AddMusicActivity) ((SpeedTrackListener) this.target).activity;
                // The static videoPath is set before the restart, so the player opens the new
                // video.
                AddMusicActivity.videoPath = this.value;
                // Time updates stop before the player restarts.
                AddMusicActivity.cancelTimeUpdates(activity);
                AddMusicActivity.restartPlayer(activity);
                return;
        }
    }
}
