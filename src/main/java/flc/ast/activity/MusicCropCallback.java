package flc.ast.activity;

import flc.ast.dialog.MusicCropDialog;

import listener.SaveListener;
import trackview.RangeChangeListener;

/**
 * One object serves both the save result and the range drag events for MusicCropActivity.
 */
public final class MusicCropCallback implements SaveListener, RangeChangeListener {
    public final MusicCropActivity activity;

    public MusicCropCallback(MusicCropActivity musicCropActivity) {
        this.activity = musicCropActivity;
    }

    @Override
    public void onSave(String result) {
        // The dialog reads the start and end held at save time, so range updates must reach the
        // activity first.
        new MusicCropDialog(this.activity.mContext, MusicCropActivity.musicPath, result, MusicCropActivity.getStartTime(this.activity), MusicCropActivity.getEndTime(this.activity)).show();
    }

    @Override
    public void onRangeChanged(long start, long end) {
        // Both ends are stored before refreshMusic runs, so it never sees a half-updated pair.
        MusicCropActivity.setStartTime(this.activity, start);
        MusicCropActivity.setEndTime(this.activity, end);
        MusicCropActivity.refreshMusic(this.activity);
    }

    @Override
    public void onEndChanged(long end) {
        MusicCropActivity.setEndTime(this.activity, end);
        MusicCropActivity.refreshMusic(this.activity);
    }

    @Override
    public void onStartChanged(long start) {
        MusicCropActivity.setStartTime(this.activity, start);
        MusicCropActivity.refreshMusic(this.activity);
    }
}
