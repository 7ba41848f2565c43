package video;

import callback.PtsEditCallback;

import VideoHandle.EpEditor;
import VideoHandle.EpVideo;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import listener.ResultListener;

import stark.common.basic.media.video.VideoFormat;
import stark.common.basic.utils.WorkPathUtil;

public final class VideoEditor {
    public Handler handler;
    
    /**
     * Writes the re-timed video to a new file; the caller's listener gets the result with that
     * path.
     */
    public final void changePlaybackSpeed(String videoPath, float speed, ResultListener listener) {
        String outputFile;
        EpEditor.PTS pts;

        // ALL is the default when the ordinal matches neither case.
        pts = EpEditor.PTS.ALL;
        switch (enums.EnumSupport.ordinal(1)) {
            case 1: {
                pts = EpEditor.PTS.VIDEO;
            } break;
            case 2: {
                pts = EpEditor.PTS.AUDIO;
            } break;
        }

        outputFile = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.changePTS(videoPath, outputFile, speed, pts, new PtsEditCallback(12, outputFile, this, listener));
    }

    public final void clipVideo(String videoPath, long startMs, long endMs, ResultListener listener) {
        String outputFile;
        EpVideo epVideo = new EpVideo(videoPath);
        // EpVideo.clip takes seconds, so milliseconds are divided down and the fraction is kept;
        // 1500 to 4200 ms becomes start 1.5, length 2.7.
        epVideo.clip(startMs / 1000f, (endMs - startMs) / 1000f);
        outputFile = WorkPathUtil.generateVideoFilePath(videoPath);
        EpEditor.exec(epVideo, new EpEditor.OutputOption(outputFile), new PtsEditCallback(12, outputFile, this, listener));
    }

    public final void convertFormat(String videoPath, VideoFormat videoFormat, ResultListener listener) {
        // The output name is the input name plus the target format's suffix, so the file extension
        // matches the new container.
        String outputFile = WorkPathUtil.generateVideoFilePath(FileUtils.getFileNameNoExtension(videoPath) + videoFormat.getSuffix());
        EpEditor.videoFormatConvert(videoPath, outputFile, videoFormat, new PtsEditCallback(12, outputFile, this, listener));
    }
}
