package flc.ast.dialog;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import videoedit.VideoEditorProvider;

import flc.ast.R;
import flc.ast.databinding.DialogVideoSpeedBinding;

import clicklistener.ConvItemClickListener;

import dialogcallback.VideoSpeedListener;

import stark.common.basic.base.BaseSmartDialog;

public class VideoSpeedDialog extends BaseSmartDialog<DialogVideoSpeedBinding> {

    private String videoPath;
    private String name;
    private long startTime;
    private long endTime;
    private float selSpeed;

    public VideoSpeedDialog(@NonNull Context context, String name, String videoPath, long startTime, long endTime, float selSpeed) {
        super(context);
        this.name = name;
        this.videoPath = videoPath;
        this.startTime = startTime;
        this.endTime = endTime;
        this.selSpeed = selSpeed;
    }

    // Gives the editing callbacks access to the output name.
    public static String getName(VideoSpeedDialog dialog) {
        return dialog.name;
    }

    // Lets the cut callback continue with the speed change on the cut file.
    public static void runSpeedVideo(VideoSpeedDialog dialog, String path) {
        dialog.speedVideo(path);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_speed;
    }


    @Override
    public void initView(View root) {
        if (startTime == 0 && endTime == 0) {
            speedVideo(videoPath);
        } else {
            cutVideo();
        }
    }

    private void cutVideo() {
        VideoEditorProvider.editor.clipVideo(videoPath,startTime,endTime,new ConvItemClickListener(VideoSpeedDialog.this,11));
    }

    private void speedVideo(String path) {
        VideoEditorProvider.editor.changePlaybackSpeed(path,selSpeed,new VideoSpeedListener(VideoSpeedDialog.this));
    }

}
