package flc.ast.video;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.valtaza.trackview.lib.video.changespeed.ChangeSpeedBean;
import com.valtaza.trackview.lib.video.changespeed.ChangeSpeedMode;
import com.valtaza.trackview.lib.video.changespeed.VideoChangeSpeedTrackView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import flc.ast.R;
import flc.ast.activity.AddMusicActivity;
import flc.ast.activity.PlayActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.VideoFormatActivity;
import flc.ast.activity.VideoSpeed1Activity;
import flc.ast.activity.VideoSpeed2Activity;
import flc.ast.dialog.SaveDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 4: the curve-speed tool plays sections of a picked video at their own speeds.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoSectionSpeedTest {

    @Test
    public void changesTheSpeedOfEachSection() {
        VideoSpeed2Activity screen = VideoFlow.tool(VideoFlow.videoTab(), R.id.ivCurveSpeed, VideoFlow.movie("a.mp4", 3));
        screen.mDataBinding.tvCreate.performClick();
        // With no section, tapping Create must open no save dialog.
        assertFalse("no save without a section", VideoFlow.dialog() instanceof SaveDialog);
        screen.mDataBinding.flAdd.performClick();
        // Speed row 3 halves the length: 3 s at twice the speed is 1.5 s.
        VideoFlow.click(screen.mDataBinding.rvSpeed, 3);
        save(screen, "fast");
        assertEquals(1.5, VideoFlow.seconds(PreviewActivity.videoPath), 0.3);

        screen = VideoFlow.tool(VideoFlow.videoTab(), R.id.ivCurveSpeed, VideoFlow.movie("b.mkv", 4));
        VideoChangeSpeedTrackView track = screen.mDataBinding.speedTrackView;
        // The drag stays on the track's middle line.
        float y = track.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        track.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, y, 0));
        // The drag moves left by 1500 ms of track at pixelsPerMs, plus half a pixel.
        track.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, 99.5f - 1500 * track.pixelsPerMs, y, 0));
        // The player may be up to 50 ms from 1500.
        assertEquals("the player follows the track", 1500, screen.mDataBinding.videoView.getCurrentPosition(), 50);
        screen.mDataBinding.flMinus.performClick();
        VideoFlow.click(screen.mDataBinding.rvSpeed, 2);
        save(screen, "slow");
        // The section starts at the centre line, at 1.5 s, and runs to the end. The first 1.5 s
        // keep their speed, and the other 2.5 s at half speed last 5 s, so the total is 6.5 s.
        assertEquals(1.5 + 2.5 / 0.5, VideoFlow.seconds(PreviewActivity.videoPath), 0.3);

        screen.mDataBinding.ivWantPlay.performClick();
        // The play button opens PlayActivity with the saved video's path.
        assertEquals(PlayActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(VideoSpeed2Activity.videoPath, PlayActivity.videoPlayUrl);
    }

    private void save(VideoSpeed2Activity screen, String name) {
        screen.mDataBinding.tvCreate.performClick();
        VideoFlow.name(name);
        VideoFlow.result(screen);
        assertEquals(name, PreviewActivity.videoName);
    }

    /** A new section starts at the centre line, never inside another, and stops at the next one. */
    @Test
    public void sectionsCoverTheVideoWithoutOverlap() {
        VideoChangeSpeedTrackView track = new VideoChangeSpeedTrackView(RuntimeEnvironment.getApplication(), null);
        // The track takes its length, 10000 ms, from the argument and not from the 1 s file.
        track.setVideoData(10000, VideoFlow.movie("c.mp4", 1));
        at(track, 0).addSection(ChangeSpeedMode.ADD);
        at(track, 7000).addSection(ChangeSpeedMode.MINUS);
        // 3000 falls inside the first section, which runs 0 to 5000, so this add is dropped.
        at(track, 3000).addSection(ChangeSpeedMode.ADD);
        at(track, 6000).addSection(ChangeSpeedMode.MINUS);
        // The add at 6000 ends at 7000, where the next section starts. Four adds leave 3 sections.
        assertEquals(3, track.sections.size());

        List<ChangeSpeedBean> beans = track.getAllChangeSpeedBeanList();
        // The gap from 5000 to 6000 between sections comes back as a bean of its own, so the beans
        // cover 0 to 10000 with no overlap.
        int[][] ranges = {{0, 5000}, {5000, 6000}, {6000, 7000}, {7000, 10000}};
        float[] speeds = {1.2f, 1, 1, 1};
        assertEquals(ranges.length, beans.size());
        for (int i = 0; i < ranges.length; i++) {
            assertEquals(ranges[i][0], beans.get(i).startTime);
            assertEquals(ranges[i][1], beans.get(i).endTime);
            assertEquals(speeds[i], beans.get(i).speed, 0);
        }

        track.selectedSection = track.sections.get(0);
        // A section's speed is held between 0.25 and 4: 10 becomes 4 and 0.1 becomes 0.25.
        track.setCurSectionSpeed(10);
        assertEquals(4, track.sections.get(0).speed, 0);
        track.setCurSectionSpeed(0.1f);
        assertEquals(0.25f, track.sections.get(0).speed, 0);
    }

    /** Scrolls the track so that ms is under the centre line. */
    private static VideoChangeSpeedTrackView at(VideoChangeSpeedTrackView track, int ms) {
        // For example, ms 7000 moves the track 7000 * pixelsPerMs left of the centre offset.
        track.offsetX = track.centerOffset - ms * track.pixelsPerMs;
        return track;
    }

    /** Video screens opened without a video: leaving them does nothing. */
    @Test
    public void screensWithoutAVideoPauseCleanly() {
        // These paths are static and carry over from earlier tests, so all are set to "" here.
        VideoSpeed2Activity.videoPath = VideoSpeed1Activity.videoPath = VideoFormatActivity.videoPath = AddMusicActivity.videoPath = PreviewActivity.videoPath = "";
        for (Class<? extends Activity> type : Arrays.asList(VideoSpeed2Activity.class, VideoSpeed1Activity.class, VideoFormatActivity.class, AddMusicActivity.class, PreviewActivity.class)) {
            // Going through setup and then pause must not throw.
            Robolectric.buildActivity(type).setup().pause();
        }
    }
}
