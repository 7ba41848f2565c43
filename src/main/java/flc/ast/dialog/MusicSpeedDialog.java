package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogMusicSpeedBinding;

import task.MusicSpeedTask;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.RxUtil;

/**
 * 音频变速提示框
 */
public class MusicSpeedDialog extends BaseSmartDialog<DialogMusicSpeedBinding> {
    private String musicPath;
    private String name;
    private float speed;
    private float tone;

    public MusicSpeedDialog(@NonNull Context context, String musicPath, String name, float speed, float tone) {
        super(context);
        this.musicPath = musicPath;
        this.name = name;
        this.speed = speed;
        this.tone = tone;
    }

    /**
     * Static getters expose the private fields to MusicSpeedTask, which receives only this dialog.
     */
    public static String getMusicPath(MusicSpeedDialog dialog) {
        return dialog.musicPath;
    }

    public static String getName(MusicSpeedDialog dialog) {
        return dialog.name;
    }

    public static float getSpeed(MusicSpeedDialog dialog) {
        return dialog.speed;
    }

    public static float getTone(MusicSpeedDialog dialog) {
        return dialog.tone;
    }

    private void musicSpeed() {
        // The work runs through RxUtil in MusicSpeedTask, which reads its inputs back through the
        // static getters.
        RxUtil.create(new MusicSpeedTask(this));
    }

    @Override
    public void initView(View view) {
        // Speed change starts as soon as the view is built.
        musicSpeed();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_music_speed;
    }
}
