package flc.ast.dialog;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import app.io.AudioEditCallback;

import flc.ast.R;
import flc.ast.databinding.DialogMusicExtractBinding;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileUtil;

/**
 * 音频提取提示框
 */
public class MusicExtractDialog extends BaseSmartDialog<DialogMusicExtractBinding> {
    private String videoPath;
    private String name;
    private long startTime;
    private long endTime;

    /**
     * startTime and endTime are in milliseconds.
     */
    public MusicExtractDialog(@NonNull Context context, String videoPath, String name, long startTime, long endTime) {
        super(context);
        this.videoPath = videoPath;
        this.name = name;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Static accessor used by the callback to read the chosen output name.
     */
    public static String getName(MusicExtractDialog dialog) {
        return dialog.name;
    }

    private void extractAudio() {
        // The audio of the video's [start, end] range, in seconds, is written out as mp3.
        EpMedia epMedia = new EpAudio(videoPath);
        float st = startTime / 1000.0f;
        // With startTime 2500 and endTime 7000, st is 2.5 s and duration is 4.5 s. An end before
        // the start is clamped to a clip of 0 s.
        float duration = endTime / 1000.0f - st;
        epMedia.clip(st, duration < 0 ? 0 : duration);
        // The output is a new file under /myTemp with the .mp3 suffix.
        String toPath = FileUtil.generateFilePath("/myTemp", ".mp3");
        List<EpMedia> list = new ArrayList<>();
        list.add(epMedia);
        // Callback kind 9 gets the output path and this dialog, so the result can be handled
        // against the dialog's chosen name.
        EpEditor.audioConcat(list, toPath, new AudioEditCallback(9, toPath, this));
    }

    @Override
    public void initView(View view) {
        // Extraction starts as soon as the view is built, with no user action needed.
        extractAudio();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_music_extract;
    }
}
