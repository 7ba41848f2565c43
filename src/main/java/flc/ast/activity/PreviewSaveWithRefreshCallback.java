package flc.ast.activity;

import android.os.Handler;

import com.blankj.utilcode.util.FileUtils;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Saves PreviewActivity.videoPath under PreviewActivity.videoName with the source extension, then
 * copies it with FileUtils.copy to a new path under /videoRecord.
 */
public final class PreviewSaveWithRefreshCallback implements RxUtil.Callback<String> {
    public final PreviewActivity activity;

    public PreviewSaveWithRefreshCallback(PreviewActivity previewActivity) {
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
        // Index 4 routes back here to finish on PreviewActivity after a 500 ms pause.
        new Handler().postDelayed(new TimeUpdateTask(this, 4), 500L);
    }
}
