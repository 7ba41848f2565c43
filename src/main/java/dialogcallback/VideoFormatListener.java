package dialogcallback;

import android.content.Intent;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.activity.PreviewActivity;
import flc.ast.dialog.VideoFormatDialog;

import listener.ResultListener;

/**
 * Result of a format conversion: progress goes to the dialog's bar, the converted video to
 * the preview screen.
 */
public final class VideoFormatListener implements ResultListener {
    public final VideoFormatDialog dialog;

    public VideoFormatListener(VideoFormatDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onProgress(int progress) {
        // Takes a value from 0 to 100, as it comes from the editor callback.
        dialog.mDataBinding.seekBar.setProgress(progress);
    }

    @Override
    public void onSuccess(String videoPath) {
        // Static fields carry the result to PreviewActivity. They are set before startActivity so
        // the new screen can read them.
        PreviewActivity.videoPath = videoPath;
        PreviewActivity.videoName = VideoFormatDialog.getName(dialog);
        // Started from the dialog's context before dismissing, while that context is still in use.
        dialog.getContext().startActivity(new Intent(dialog.getContext(), PreviewActivity.class));
        dialog.dismiss();
    }

    @Override
    public void onFailure() {
        dialog.dismiss();
        ToastUtils.showShort(R.string.video_fail);
    }
}
