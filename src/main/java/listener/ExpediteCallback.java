package listener;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PreviewActivity;
import flc.ast.dialog.VideoExpediteDialog;

/**
 * Result of a change of speed by sections: progress goes to the dialog's bar, the new video
 * to the preview screen.
 */
public final class ExpediteCallback implements ResultListener {
    public final VideoExpediteDialog dialog;

    public ExpediteCallback(VideoExpediteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgress(int progress) {
        // Progress goes straight to the dialog's bar, so it must arrive on the main thread.
        dialog.mDataBinding.seekBar.setProgress(progress);
    }

    @Override
    public void onSuccess(String videoPath) {
        // The path and the dialog's name reach PreviewActivity through static fields, set before
        // it starts.
        PreviewActivity.videoPath = videoPath;
        PreviewActivity.videoName = VideoExpediteDialog.getName(dialog);
        dialog.getContext().startActivity(new Intent(dialog.getContext(), PreviewActivity.class));
        dialog.dismiss();
    }

    @Override
    public void onFailure() {
        // The dialog is dismissed before the failure message shows.
        dialog.dismiss();
        ToastUtils.showShort(R.string.video_fail);
    }
}
