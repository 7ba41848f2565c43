package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import videoedit.VideoEditorProvider;

import flc.ast.R;
import flc.ast.databinding.DialogVideoFormatBinding;

import dialogcallback.VideoFormatListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.video.VideoFormat;

public class VideoFormatDialog extends BaseSmartDialog<DialogVideoFormatBinding> {

    private String videoPath;
    private String name;
    private VideoFormat videoFormat;

    public VideoFormatDialog(@NonNull Context context, String videoPath, String name, VideoFormat videoFormat) {
        super(context);
        this.videoPath = videoPath;
        this.name = name;
        this.videoFormat = videoFormat;
    }

    // Gives the format listener access to the output name.
    public static String getName(VideoFormatDialog dialog) {
        return dialog.name;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_format;
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void initView(View root) {
        editVideo();
    }


    private void editVideo() {
        VideoEditorProvider.editor.convertFormat(videoPath,videoFormat,new VideoFormatListener(VideoFormatDialog.this));
    }

}
