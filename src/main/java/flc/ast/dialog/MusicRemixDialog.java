package flc.ast.dialog;

import VideoHandle.EpAudio;
import VideoHandle.EpEditor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogMusicRemixBinding;

import java.util.List;

import app.io.AudioEditCallback;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileUtil;

/**
 * 音频混合提示框
 */
public class MusicRemixDialog extends BaseSmartDialog<DialogMusicRemixBinding> {
    private List<EpAudio> list;
    private String name;

    public MusicRemixDialog(@NonNull Context context, String name, List<EpAudio> list) {
        super(context);
        this.list = list;
        this.name = name;
    }

    /**
     * Static accessor used by the callback to read the chosen output name.
     */
    public static String getName(MusicRemixDialog dialog) {
        return dialog.name;
    }

    private void saveAudio() {
        // The mixed output is always mp3, whatever the inputs are.
        String toPath = FileUtil.generateFilePath("/myTemp", ".mp3");
        // All tracks in the list are mixed together. The result is reported with callback kind 5.
        EpEditor.audioMix(list, toPath, new AudioEditCallback(5, toPath, this));
    }

    @Override
    public void initView(View view) {
        // Mixing starts as soon as the view is built.
        saveAudio();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_music_remix;
    }
}
