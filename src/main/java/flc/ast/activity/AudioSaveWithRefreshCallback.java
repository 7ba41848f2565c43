package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves AudioActivity.musicPath under AudioActivity.name with the source extension, then hands it
 * to FileUtils.copy with a new path under /musicRecord.
 */
public final class AudioSaveWithRefreshCallback implements RxUtil.Callback<String> {
    public final AudioActivity activity;

    public AudioSaveWithRefreshCallback(AudioActivity audioActivity) {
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
        // Index 0 routes back here to finish on AudioActivity after a 500 ms pause.
        new Handler().postDelayed(new TimeUpdateTask(this, 0), 500L);
    }
}
