package flc.ast.activity;

import android.os.Handler;

import com.valtaza.trackview.lib.video.changespeed.ChangeSpeedMode;
import com.valtaza.trackview.lib.video.changespeed.ChangeSpeedSection;
import com.valtaza.trackview.lib.video.changespeed.IChangeSpeedTrackViewListener;

import android.view.View;
import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.dialog.MusicExtractDialog;
import flc.ast.dialog.MusicFormatDialog;
import flc.ast.dialog.MusicSpeedDialog;

import listener.SaveListener;

import ui.UiRunnable;

/**
 * Listener shared by several screens and chosen by mode. Modes 1 to 3 open a dialog with the
 * confirmed name. Modes 4 and higher post a task delayed by 500 ms. The track callbacks cast
 * activity to VideoSpeed2Activity, so they are valid only for that screen.
 */
public final class SpeedTrackListener implements SaveListener, IChangeSpeedTrackViewListener {
    public final int mode;
    public final BaseAc activity;

    public SpeedTrackListener(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onSave(String name) {
        switch (this.mode) {
            case 1:
                MusicExtractActivity musicExtractActivity = (MusicExtractActivity) this.activity;
                new MusicExtractDialog(musicExtractActivity.mContext, MusicExtractActivity.videoPath, name, MusicExtractActivity.getTailorStartTime(musicExtractActivity), MusicExtractActivity.getTailorEndTime(musicExtractActivity)).show();
                return;
            case 2:
                MusicFormatActivity musicFormatActivity = (MusicFormatActivity) this.activity;
                new MusicFormatDialog(musicFormatActivity.mContext, MusicFormatActivity.musicPath, name, MusicFormatActivity.getSelFormat(musicFormatActivity)).show();
                return;
            case 3:
                MusicSpeedActivity musicSpeedActivity = (MusicSpeedActivity) this.activity;
                new MusicSpeedDialog(musicSpeedActivity.mContext, MusicSpeedActivity.musicPath, name, MusicSpeedActivity.getSpeed(musicSpeedActivity), MusicSpeedActivity.getPitch(musicSpeedActivity)).show();
                return;
            case 4:
                new Handler().postDelayed(new UiRunnable(3, this, name), 500L);
                return;
            default:
                new Handler().postDelayed(new UiRunnable(5, this, name), 500L);
                return;
        }
    }

    @Override
    public void onMoveToTime(long timeMs) {
        ((VideoSpeed2Activity) this.activity).mDataBinding.videoView.seekTo((int) timeMs);
    }

    @Override
    public void onTouchChangeSpeedSectionOrNot(ChangeSpeedSection changeSpeedSection) {
        VideoSpeed2Activity videoSpeed2Activity = (VideoSpeed2Activity) this.activity;
        // A section was selected: show the picker and load the presets matching its mode. A null
        // section hides the picker and shows the gap view again.
        if (changeSpeedSection != null) {
            videoSpeed2Activity.mDataBinding.rvSpeed.setVisibility(View.VISIBLE);
            videoSpeed2Activity.mDataBinding.menuSpeed.setVisibility(View.VISIBLE);
            videoSpeed2Activity.mDataBinding.gapSpeed.setVisibility(View.INVISIBLE);
            if (changeSpeedSection.mode == ChangeSpeedMode.ADD) {
                VideoSpeed2Activity.invokeSetSpeedData(videoSpeed2Activity, true);
                return;
            } else {
                VideoSpeed2Activity.invokeSetSpeedData(videoSpeed2Activity, false);
                return;
            }
        }
        videoSpeed2Activity.mDataBinding.rvSpeed.setVisibility(View.GONE);
        videoSpeed2Activity.mDataBinding.menuSpeed.setVisibility(View.INVISIBLE);
        videoSpeed2Activity.mDataBinding.gapSpeed.setVisibility(View.VISIBLE);
    }

    @Override
    public void onTouchDown() {
        // Any touch on the track pauses playback and the ticker, so a drag is not fought by
        // position updates.
        VideoSpeed2Activity videoSpeed2Activity = (VideoSpeed2Activity) this.activity;
        videoSpeed2Activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
        videoSpeed2Activity.mDataBinding.videoView.pause();
        VideoSpeed2Activity.invokeStopTime(videoSpeed2Activity);
    }
}
