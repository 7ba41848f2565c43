package flc.ast.dialog;

import VideoHandle.EpEditor;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.R;
import flc.ast.databinding.DialogAddMusicBinding;

import app.io.AudioEditCallback;

import listener.SaveListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.FileUtil;

/**
 * 添加音乐提示框
 */
public class AddMusicDialog extends BaseSmartDialog<DialogAddMusicBinding> {
    /**
     * Source video that the selected music is added to.
     */
    private String videoPath;
    private String musicPath;
    private boolean isVoice;

    public AddMusicDialog(@NonNull Context context, String videoPath, String musicPath, boolean isVoice) {
        super(context);
        this.videoPath = videoPath;
        this.musicPath = musicPath;
        this.isVoice = isVoice;
    }

    /**
     * Static accessor that lets the callback reach the listener, which stays null until
     * setListener is called.
     */
    public static SaveListener getListener(AddMusicDialog dialog) {
        return dialog.listener;
    }

    private void addMusic() {
        // The output keeps the video's own suffix and is written under the temp folder.
        String toPath = FileUtil.generateFilePath("/myTemp", "." + FileUtils.getFileName(videoPath));
        // The fourth argument is 0 when isVoice is set and 1 otherwise. The result is reported
        // through AudioEditCallback with kind 2.
        EpEditor.music(videoPath, musicPath, toPath, isVoice ? 0 : 1, 1, new AudioEditCallback(2, toPath, this));
    }

    @Override
    public void initView(View view) {
        // Processing starts as soon as the view is built, so the dialog acts as a progress popup
        // with no user input.
        addMusic();
    }


    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_add_music;
    }

    private SaveListener listener;

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }
}
