package flc.ast.dialog;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogMusicSplitBinding;

import java.util.List;

import app.io.AudioEditCallback;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileUtil;

/**
 * 音频拼接提示框
 */
public class MusicSplitDialog extends BaseSmartDialog<DialogMusicSplitBinding> {
    private List<EpAudio> list;
    private String name;

    public MusicSplitDialog(@NonNull Context context, String name, List<EpAudio> list) {
        super(context);
        this.list = list;
        this.name = name;
    }

    /**
     * Static accessor used by the callback to read the chosen output name.
     */
    public static String getName(MusicSplitDialog dialog) {
        return dialog.name;
    }

    private void saveAudio() {
        // The concatenated output is always mp3.
        String mp3Path = FileUtil.generateFilePath("/myTemp", ".mp3");
        // Tracks are joined in list order. The result is reported with callback kind 7.
        EpEditor.audioConcat(list, mp3Path, new AudioEditCallback(7, mp3Path, this));
    }

    @Override
    public void initView(View view) {
        // Joining starts as soon as the view is built.
        saveAudio();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_music_split;
    }
}
