package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Same save steps as AudioSaveWithRefreshCallback. The two differ only in what happens after the
 * save.
 */
public final class AudioSaveAndHomeCallback implements RxUtil.Callback<String> {
    public final AudioActivity activity;

    public AudioSaveAndHomeCallback(AudioActivity audioActivity) {
        this.activity = audioActivity;
    }

    @Override
    public void doBackground(ObservableEmitter<String> observableEmitter) {
        String extension = FileUtils.getFileExtension(AudioActivity.musicPath);
        FileP2pUtil.copyPrivateAudioToPublic(this.activity.mContext, AudioActivity.musicPath, AudioActivity.name + "." + extension);
        String generateFilePath = FileUtil.generateFilePath("/musicRecord", "." + extension);
        FileUtils.copy(AudioActivity.musicPath, generateFilePath);
        // The emitted value is ignored. It only triggers accept.
        observableEmitter.onNext("");
    }

    @Override
    public void accept(String str) {
        // Index 1 dismisses the dialog and opens HomeActivity after a 500 ms pause.
        new Handler().postDelayed(new TimeUpdateTask(this, 1), 500L);
    }
}
