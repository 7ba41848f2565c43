package flc.ast.activity;

import android.media.MediaPlayer;

import flc.ast.BaseAc;
import flc.ast.R;

import stark.common.basic.utils.TimeUtil;

/**
 * Completion handler shared by six screens and chosen by mode. Mode 5 and above go to
 * VideoSpeed2Activity. Each branch resets the label to 00:00 over the total length, shows the play
 * icon, rewinds to 1 ms, and stops that screen's ticker.
 */
public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int mode;
    public final BaseAc activity;

    public PlaybackCompletionListener(BaseAc activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (this.mode) {
            case 0:
                AddMusicActivity addMusicActivity = (AddMusicActivity) this.activity;
                addMusicActivity.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(AddMusicActivity.getVideoLength(addMusicActivity)));
                addMusicActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                // Rewinds to 1 ms to match the initial seek, so the first frame shows again after
                // the end.
                mediaPlayer.seekTo(1);
                AddMusicActivity.cancelTimeUpdates(addMusicActivity);
                return;
            case 1:
                MusicExtractActivity musicExtractActivity = (MusicExtractActivity) this.activity;
                musicExtractActivity.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(MusicExtractActivity.getVideoLength(musicExtractActivity)));
                musicExtractActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mediaPlayer.seekTo(1);
                MusicExtractActivity.callStopTime(musicExtractActivity);
                return;
            case 2:
                PreviewActivity previewActivity = (PreviewActivity) this.activity;
                previewActivity.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(PreviewActivity.getVideoLength(previewActivity)));
                previewActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mediaPlayer.seekTo(1);
                PreviewActivity.stopUpdates(previewActivity);
                return;
            case 3:
                VideoFormatActivity videoFormatActivity = (VideoFormatActivity) this.activity;
                videoFormatActivity.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(VideoFormatActivity.getVideoLength(videoFormatActivity)));
                videoFormatActivity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mediaPlayer.seekTo(1);
                VideoFormatActivity.stopUpdates(videoFormatActivity);
                return;
            case 4:
                VideoSpeed1Activity videoSpeed1Activity = (VideoSpeed1Activity) this.activity;
                videoSpeed1Activity.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(VideoSpeed1Activity.getVideoLength(videoSpeed1Activity)));
                videoSpeed1Activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mediaPlayer.seekTo(1);
                VideoSpeed1Activity.stopUpdates(videoSpeed1Activity);
                return;
            default:
                VideoSpeed2Activity videoSpeed2Activity = (VideoSpeed2Activity) this.activity;
                videoSpeed2Activity.mDataBinding.tvPlayTime.setText("00:00/" + TimeUtil.getMmss(VideoSpeed2Activity.getVideoLength(videoSpeed2Activity)));
                videoSpeed2Activity.mDataBinding.ivPlay.setImageResource(R.drawable.ic_video_play);
                mediaPlayer.seekTo(1);
                VideoSpeed2Activity.invokeStopTime(videoSpeed2Activity);
                return;
        }
    }
}
