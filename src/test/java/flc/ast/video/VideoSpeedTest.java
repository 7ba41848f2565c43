package flc.ast.video;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.VideoSpeed1Activity;

import listener.ResultListener;

import videoedit.VideoEditorProvider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Job 3: the speed tool plays a picked video, or a clipped part of it, at one new speed.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSpeedTest {

    @Test
    public void changesTheSpeedOfTheWholeVideoOrOfAClip() {
        VideoSpeed1Activity screen = VideoFlow.tool(VideoFlow.videoTab(), R.id.ivSpeed, VideoFlow.movie("a.mp4", 3));
        // One second of looper time passes, so the preview has run past its first tick.
        VideoFlow.later(1000);
        assertTrue("the preview plays on past its first tick", screen.mDataBinding.videoView.isPlaying());
        // Progress 15 doubles the speed: 3 s becomes 1.5 s.
        screen.mDataBinding.sbSpeed.setProgress(15);
        screen.mDataBinding.tvSave.performClick();
        VideoFlow.name("fast");
        VideoFlow.result(screen);
        assertEquals("fast", PreviewActivity.videoName);
        assertEquals(1.5, VideoFlow.seconds(PreviewActivity.videoPath), 0.3);

        screen = VideoFlow.tool(VideoFlow.videoTab(), R.id.ivSpeed, VideoFlow.movie("b.mkv", 4));
        screen.clipRightSliderChange(4000, 1000, 3000, 0, 4000);
        screen.mDataBinding.sbSpeed.setProgress(0);
        screen.mDataBinding.tvSave.performClick();
        VideoFlow.name("slow");
        VideoFlow.result(screen);
        // The output keeps the input's .mkv container, and with progress 0 it still lasts 4 s.
        assertTrue(PreviewActivity.videoPath.endsWith(".mkv"));
        assertEquals(4, VideoFlow.seconds(PreviewActivity.videoPath), 0.3);
    }

    /** The clip range goes to ffmpeg to the millisecond: 1500 to 4200 ms is 1.5 s on for 2.7 s. */
    @Test
    public void clipsToTheMillisecond() {
        String video = VideoFlow.movie("c.mp4", 5);
        // The listener writes into a one-item array, because a local it sets must be effectively
        // final. null means no callback yet.
        String[] out = new String[1];
        VideoEditorProvider.editor.clipVideo(video, 1500, 4200, new ResultListener() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess(String path) {
                out[0] = path;
            }

            @Override
            public void onFailure() {
                // Failure also stores a non-null value, so the wait below ends and the length
                // check fails.
                out[0] = "";
            }
        });
        MediaHost.await(() -> out[0] != null);
        // 4200 - 1500 = 2700 ms, which is 2.7 s, within 0.15 s.
        assertEquals(2.7, VideoFlow.seconds(out[0]), 0.15);
    }
}
