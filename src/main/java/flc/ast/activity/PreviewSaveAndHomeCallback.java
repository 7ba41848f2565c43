package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Same save steps as PreviewSaveWithRefreshCallback. The two differ only in what happens after the
 * save.
 */
public final class PreviewSaveAndHomeCallback implements RxUtil.Callback<String> {
    public final PreviewActivity activity;

    public PreviewSaveAndHomeCallback(PreviewActivity previewActivity) {
        this.activity = previewActivity;
    }

    @Override
    public void doBackground(ObservableEmitter<String> observableEmitter) {
        String extension = FileUtils.getFileExtension(PreviewActivity.videoPath);
        FileP2pUtil.copyPrivateVideoToPublic(this.activity.mContext, PreviewActivity.videoPath, PreviewActivity.videoName + "." + extension);
        String generateFilePath = FileUtil.generateFilePath("/videoRecord", "." + extension);
        FileUtils.copy(PreviewActivity.videoPath, generateFilePath);
        // The emitted value is ignored. It only triggers accept.
        observableEmitter.onNext("");
    }

    @Override
    public void accept(String str) {
        // Index 5 dismisses the dialog and opens HomeActivity after a 500 ms pause.
        new Handler().postDelayed(new TimeUpdateTask(this, 5), 500L);
    }
}
