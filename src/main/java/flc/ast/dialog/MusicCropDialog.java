package flc.ast.dialog;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;
import VideoHandle.EpMedia;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;
import flc.ast.databinding.DialogMusicCropBinding;

import java.util.ArrayList;
import java.util.List;

import app.io.AudioEditCallback;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileUtil;

/**
 * 音频裁剪提示框
 */
public class MusicCropDialog extends BaseSmartDialog<DialogMusicCropBinding> {
    private String musicPath;
    private String name;
    private long myStartTime;
    private long myEndTime;

    public MusicCropDialog(@NonNull Context context, String musicPath, String name, long myStartTime, long myEndTime) {
        super(context);
        this.musicPath = musicPath;
        this.name = name;
        this.myStartTime = myStartTime;
        this.myEndTime = myEndTime;
    }

    /**
     * Static accessor used by the callback to read the chosen output name.
     */
    public static String getName(MusicCropDialog dialog) {
        return dialog.name;
    }

    private void saveAudio() {
        EpMedia epMedia = new EpAudio(musicPath);
        // Milliseconds become seconds. For example, 1500 to 4000 ms gives a start of 1.5 s and a
        // duration of 2.5 s.
        float st = myStartTime / 1000.0f;
        float duration = myEndTime / 1000.0f - st;
        // If the end is before the start, the duration is clamped to 0 rather than passed on as
        // negative.
        epMedia.clip(st, duration < 0 ? 0 : duration);
        // The output keeps the source suffix.
        String toPath = FileUtil.generateFilePath("/myTemp", "." + FileUtils.getFileName(musicPath));
        List<EpMedia> list = new ArrayList<>();
        list.add(epMedia);
        // The single clipped segment is run through concat so the clip is written out to toPath.
        // Callback kind 3.
        EpEditor.audioConcat(list, toPath, new AudioEditCallback(3, toPath, this));
    }

    @Override
    public void initView(View view) {
        saveAudio();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_music_crop;
    }
}
