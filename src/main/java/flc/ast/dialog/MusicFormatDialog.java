package flc.ast.dialog;

import VideoHandle.EpEditor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogMusicFormatBinding;

import app.io.AudioEditCallback;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.audio.AudioFormat;
import stark.common.basic.utils.FileUtil;

/**
 * 音频格式转换提示框
 */
public class MusicFormatDialog extends BaseSmartDialog<DialogMusicFormatBinding> {
    private String musicPath;
    private String name;
    private AudioFormat selFormat;

    public MusicFormatDialog(@NonNull Context context, String musicPath, String name, AudioFormat selFormat) {
        super(context);
        this.musicPath = musicPath;
        this.name = name;
        this.selFormat = selFormat;
    }

    /**
     * Static accessor used by the callback to read the chosen output name.
     */
    public static String getName(MusicFormatDialog dialog) {
        return dialog.name;
    }

    private void saveMusic() {
        // The output suffix comes from the selected format, not from the source file.
        String toPath = FileUtil.generateFilePath("/myTemp", selFormat.getSuffix());
        // The result is reported through AudioEditCallback with kind 4.
        EpEditor.audioFormatConvert(musicPath, toPath, new AudioEditCallback(4, toPath, this));
    }

    @Override
    public void initView(View view) {
        // Conversion starts as soon as the view is built.
        saveMusic();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_music_format;
    }
}
