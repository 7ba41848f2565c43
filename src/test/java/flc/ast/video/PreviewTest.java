package flc.ast.video;

import android.content.pm.ActivityInfo;
import android.os.Environment;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.Arrays;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.PreviewActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 6: the preview saves a finished video to the phone and to the video records, goes home, and
 * plays the video full screen.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewTest {

    @Test
    public void savesTheVideoThenGoesHome() {
        // Starts with no video records, so the counts below begin at zero.
        FileUtils.deleteAllInDir(new File(PathUtils.getFilesPathExternalFirst(), "videoRecord"));
        PreviewActivity preview = open(VideoFlow.movie("a.mp4", 2), "first");
        preview.mDataBinding.tvSave.performClick();
        awaitRecords(1);
        // Waits a little longer, so the public copy is complete as well.
        VideoFlow.later(500);
        assertSaved("first.mp4");
        preview.mDataBinding.tvSave.performClick();
        // A second tap on save adds no record.
        VideoFlow.later(500);
        assertEquals("saved once", 1, records().length);
        preview.mDataBinding.tvComplete.performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());

        preview = open(VideoFlow.movie("b.avi", 3), "second");
        // Completing without saving first still saves, then goes home.
        preview.mDataBinding.tvComplete.performClick();
        awaitRecords(2);
        VideoFlow.later(500);
        // The saved file keeps the input's extension: b.avi becomes second.avi.
        assertSaved("second.avi");
        assertEquals(HomeActivity.class.getName(), shadowOf(preview).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playsFullScreen() {
        String video = VideoFlow.movie("c.mp4", 1);
        PreviewActivity preview = open(video, "c");
        preview.mDataBinding.ivWantPlay.performClick();
        PlayActivity play = VideoFlow.next(preview);
        assertEquals(video, PlayActivity.videoPlayUrl);
        assertTrue(play.mDataBinding.videoView.isPlaying());

        play.mDataBinding.ivFullScreen.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, play.getRequestedOrientation());
        // The first back from full screen only returns to portrait. The second one closes the
        // screen.
        play.mDataBinding.ivBack.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, play.getRequestedOrientation());
        assertFalse(play.isFinishing());
        play.mDataBinding.ivBack.performClick();
        assertTrue(play.isFinishing());
    }

    private static PreviewActivity open(String video, String name) {
        // Both statics are set before the build, since the screen has only them to go by.
        PreviewActivity.videoPath = video;
        PreviewActivity.videoName = name;
        return Robolectric.buildActivity(PreviewActivity.class).setup().get();
    }

    private static void awaitRecords(int count) {
        MediaHost.await(() -> records().length == count);
    }

    private static File[] records() {
        File[] files = new File(PathUtils.getFilesPathExternalFirst(), "videoRecord").listFiles();
        // listFiles returns null while the folder does not exist, which is treated as no records.
        return files == null ? new File[0] : files;
    }

    /** The phone's copy under the given name and a video record, both the previewed video. */
    private static void assertSaved(String publicName) {
        // Copies are compared by byte length alone.
        long length = new File(PreviewActivity.videoPath).length();
        assertEquals(length, new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), publicName).length());
        assertTrue(Arrays.stream(records()).anyMatch(record -> record.length() == length
                && record.getName().endsWith(publicName.substring(publicName.indexOf('.')))));
    }
}
