package flc.ast.video;

import android.Manifest;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import flc.ast.activity.AddMusicActivity;
import flc.ast.activity.MusicExtractActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoSpeed1Activity;
import flc.ast.activity.VideoSpeed2Activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 1: the picker lists the device's videos and hands the picked one to the screen of its kind.
 */
@RunWith(RobolectricTestRunner.class)
public class SelVideoTest {

    @Test
    public void picksAVideoForTheScreenOfEachKind() {
        // Two videos, alternated by kind parity, so a stale path from the previous kind cannot
        // pass.
        String[] videos = {VideoFlow.movie("a.mp4", 1), VideoFlow.movie("b.mkv", 1)};
        // Only the video permission is granted; the picker needs nothing more.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Class<?>[] screens = {AddMusicActivity.class, VideoSpeed1Activity.class, VideoSpeed2Activity.class,
                VideoFormatActivity.class, VideoFormatActivity.class, VideoFormatActivity.class,
                VideoFormatActivity.class, VideoFormatActivity.class, MusicExtractActivity.class};
        for (int kind = 0; kind < screens.length; kind++) {
            String video = videos[kind % 2];
            SelVideoActivity.kind = kind;
            SelVideoActivity picker = Robolectric.buildActivity(SelVideoActivity.class).setup().get();
            VideoFlow.pick(picker, video);
            // Every kind lists the same two videos.
            assertEquals(2, SelVideoActivity.getVideoAdapter(picker).getItemCount());
            // Only the digits of the label are checked: one pick gives "1".
            assertEquals("1", picker.mDataBinding.tvNext.getText().toString().replaceAll("\\D", ""));

            // Kind 0 starts for a result, because AddMusicActivity hands its output back to the
            // picker.
            Intent next = kind == 0 ? shadowOf(picker).getNextStartedActivityForResult().intent
                    : shadowOf(picker).getNextStartedActivity();
            assertEquals(screens[kind].getName(), next.getComponent().getClassName());
            // For each kind, this is the static field its screen reads the path from.
            String handedOver = new String[]{AddMusicActivity.videoPath, VideoSpeed1Activity.videoPath,
                    VideoSpeed2Activity.videoPath, VideoFormatActivity.videoPath, VideoFormatActivity.videoPath,
                    VideoFormatActivity.videoPath, VideoFormatActivity.videoPath, VideoFormatActivity.videoPath,
                    MusicExtractActivity.videoPath}[kind];
            assertEquals(video, handedOver);
            if (kind >= 3 && kind <= 7) {
                // Picker kinds 3 to 7 become format kinds 0 to 4.
                assertEquals(kind - 3, VideoFormatActivity.kind);
            }
        }
        assertEquals("Video speed", VideoSpeed1Activity.title);
    }
}
