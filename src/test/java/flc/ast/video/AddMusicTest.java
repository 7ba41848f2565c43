package flc.ast.video;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.function.Consumer;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.AddMusicActivity;
import flc.ast.activity.PreviewActivity;
import flc.ast.activity.SelMusicActivity;
import flc.ast.activity.SelVideoActivity;
import flc.ast.adapter.MusicAdapter;
import flc.ast.bean.MyMusicBean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Job 5: background music, a built-in track or a picked file, goes under a picked video, which
 * then goes on to the preview. One row stays selected while rows are removed or added.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMusicTest {

    @Test
    public void putsABuiltInTrackOrAPickedFileUnderTheVideo() {
        addMusic(VideoFlow.movie("a.mp4", 2), false, screen -> {
            // Selecting row 10 and then deleting row 3 moves the selected row up to 9.
            select(screen, 10);
            VideoFlow.click(screen.mDataBinding.rvMusic, 3, R.id.ivDelete);
            // the selected row, now the last one, goes too
            VideoFlow.click(screen.mDataBinding.rvMusic, 9, R.id.ivDelete);
            // Once the selected row is gone, a row has to be selected again before saving.
            select(screen, 2);
        });

        String other = VideoFlow.movie("b.mkv", 3);
        // The tone sits next to the video. Its path is handed back as the picker's result without
        // running the picker.
        String tone = MediaHost.tone(new File(other).getParentFile(), "tone.wav", 1).getPath();
        addMusic(other, true, screen -> {
            select(screen, 2);
            // Row 0 does not select. It opens the music picker for a result.
            VideoFlow.click(screen.mDataBinding.rvMusic, 0, R.id.ivSelect);
            Intent request = shadowOf(screen).getNextStartedActivityForResult().intent;
            assertEquals(SelMusicActivity.class.getName(), request.getComponent().getClassName());
            // -1 is RESULT_OK.
            shadowOf(screen).receiveResult(request, -1, new Intent().putExtra("MUSIC_PATH", tone));
            // The returned file becomes row 1.
            select(screen, 1);
            assertEquals(tone, selected(screen).path);
        });
    }

    /** Picks the music of the row and waits until it is under the video. */
    private static void select(AddMusicActivity screen, int row) {
        String before = AddMusicActivity.videoPath;
        VideoFlow.click(screen.mDataBinding.rvMusic, row, R.id.ivSelect);
        // videoPath changes once the music is under the video, which marks the end of that job.
        MediaHost.await(() -> !AddMusicActivity.videoPath.equals(before));
        assertEquals(row, rows(screen).getData().indexOf(selected(screen)));
    }

    private static MusicAdapter rows(AddMusicActivity screen) {
        return (MusicAdapter) screen.mDataBinding.rvMusic.getAdapter();
    }

    /** The one selected row. */
    private static MyMusicBean selected(AddMusicActivity screen) {
        // Exactly one row may be selected at any time.
        MyMusicBean[] selected = rows(screen).getData().stream().filter(bean -> bean.selected).toArray(MyMusicBean[]::new);
        assertEquals(1, selected.length);
        return selected[0];
    }

    private void addMusic(String video, boolean muteVideo, Consumer<AddMusicActivity> chooseMusic) {
        HomeActivity home = VideoFlow.videoTab();
        home.findViewById(R.id.ivAddMusic).performClick();
        VideoFlow.idle();
        SelVideoActivity picker = VideoFlow.next(home);
        VideoFlow.pick(picker, video);
        Intent request = shadowOf(picker).getNextStartedActivityForResult().intent;
        AddMusicActivity screen = (AddMusicActivity) VideoFlow.start(request);
        if (muteVideo) {
            // tvVoice drops the video's own sound, so only the chosen music remains.
            screen.mDataBinding.tvVoice.performClick();
        }
        chooseMusic.accept(screen);

        screen.mDataBinding.tvSave.performClick();
        // Gives the save time to finish before the result is read.
        VideoFlow.later(500);
        assertTrue(screen.isFinishing());
        // The result goes back to the video picker, which then starts the preview.
        shadowOf(picker).receiveResult(request, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        PreviewActivity preview = VideoFlow.next(picker);

        String mixed = PreviewActivity.videoPath;
        assertNotEquals(video, mixed);
        // The output is a new file in myTemp. The picked video is left as it was.
        assertTrue(new File(mixed).getParent().endsWith("myTemp"));
        assertEquals(MediaHost.probe(video, "stream=codec_name"), MediaHost.probe(mixed, "stream=codec_name"));
        // Two streams: the video and the added music.
        assertEquals("2", MediaHost.probe(mixed, "format=nb_streams"));
        // The music is fitted to the video's length, within 0.2 s.
        assertEquals(VideoFlow.seconds(video), VideoFlow.seconds(mixed), 0.2);
        assertTrue(preview.mDataBinding.videoView.isPlaying());
    }
}
