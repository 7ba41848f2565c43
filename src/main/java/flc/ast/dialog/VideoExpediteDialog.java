package flc.ast.dialog;

import callback.PtsEditCallback;

import VideoHandle.EpEditor;
import VideoHandle.EpTimeSpeed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import videoedit.VideoEditorProvider;

import video.VideoEditor;

import flc.ast.R;
import flc.ast.databinding.DialogVideoExpediteBinding;

import java.util.List;

import listener.ExpediteCallback;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.WorkPathUtil;

/**
 * 视频快慢处理提示框
 */
public class VideoExpediteDialog extends BaseSmartDialog<DialogVideoExpediteBinding> {
    private String videoPath;
    private String name;
    private List<EpTimeSpeed> list;

    public VideoExpediteDialog(@NonNull Context context, String videoPath, String name, List<EpTimeSpeed> list) {
        super(context);
        this.videoPath = videoPath;
        this.name = name;
        this.list = list;
    }

    /**
     * Static accessor used by the callback to read the chosen output name.
     */
    public static String getName(VideoExpediteDialog dialog) {
        return dialog.name;
    }

    private void editVideo() {
        // Uses the shared editor from VideoEditorProvider, which must already be set.
        VideoEditor editor = VideoEditorProvider.editor;
        ExpediteCallback callback = new ExpediteCallback(this);
        // The output path is derived from the source video path.
        String outPath = WorkPathUtil.generateVideoFilePath(videoPath);
        // Speed changes are applied per segment from list to both streams (PTS.ALL). The result is
        // reported through PtsEditCallback with kind 12.
        EpEditor.changePTSBySegment(videoPath, outPath, list, EpEditor.PTS.ALL, new PtsEditCallback(12, outPath, editor, callback));
    }

    @Override
    public void initView(View view) {
        editVideo();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_video_expedite;
    }

}
