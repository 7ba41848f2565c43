package flc.ast.video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.dialog.ConvDialog;
import flc.ast.dialog.VideoFormatDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Job 2: the video tab's format tool converts a picked video into the chosen container.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoFormatTest {

    @Test
    public void convertsToTheChosenContainer() {
        // Rows count from 0 in the order listed above: row 1 is AVI and row 4 is MOV. ffprobe
        // names the container.
        convert(VideoFlow.movie("a.mp4", 2), 1, ".avi", "avi");
        convert(VideoFlow.movie("b.mkv", 2), 4, ".mov", "mov");
    }

    /** row: the place of the format in the dialog (MP4, AVI, MKV, 3GP, MOV). */
    private void convert(String video, int row, String suffix, String container) {
        HomeActivity home = VideoFlow.videoTab();
        home.findViewById(R.id.ivConvert).performClick();
        VideoFlow.idle();
        ConvDialog dialog = (ConvDialog) VideoFlow.dialog();
        VideoFlow.click(dialog.mDataBinding.recyclerView, row);
        // The picker's kind is the dialog row plus 3, so AVI gives 4 and MOV gives 7.
        assertEquals(row + 3, SelVideoActivity.kind);
        SelVideoActivity picker = VideoFlow.next(home);
        VideoFlow.pick(picker, video);
        VideoFormatActivity screen = VideoFlow.next(picker);
        assertTrue(screen.mDataBinding.tvTargetFormat.getText().toString().endsWith(suffix));

        screen.mDataBinding.tvSave.performClick();
        VideoFlow.name("converted");
        VideoFormatDialog progress = (VideoFormatDialog) VideoFlow.dialog();
        PreviewActivity preview = VideoFlow.result(screen);
        // By the time the preview starts, the progress dialog has reached 100 and has been
        // dismissed.
        assertEquals(100, progress.mDataBinding.seekBar.getProgress());
        assertFalse(progress.isShowing());

        assertEquals("converted", PreviewActivity.videoName);
        assertTrue(PreviewActivity.videoPath.endsWith(suffix));
        assertTrue(MediaHost.probe(PreviewActivity.videoPath, "format=format_name").contains(container));
        // A format change keeps the length: 2 s in, 2 s out, within 0.3 s.
        assertEquals(2, VideoFlow.seconds(PreviewActivity.videoPath), 0.3);
        assertTrue(preview.mDataBinding.videoView.isPlaying());
    }
}
