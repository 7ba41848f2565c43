package flc.ast.music;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.MusicRemixActivity;
import flc.ast.activity.MusicSplitActivity;
import flc.ast.activity.SelMusicActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MixJoinTest {

    @Test
    public void mixesFilesIntoOneAsLongAsTheLongest() {
        HomeActivity home = MusicFlow.home();
        // On the home screen, ivMusicCompress is the button that leads to the remix screen.
        MusicRemixActivity mix = open(home, R.id.ivMusicCompress, MusicRemixActivity.class, MusicFlow.media("two.mp3", 2));
        // one file is not enough
        mix.findViewById(R.id.cloudComposition).performClick();
        assertEquals(mix.getString(R.string.remix_to_remix), MusicFlow.toast());
        // With a single file, only the toast appears and no save dialog opens.
        assertNull(ShadowDialog.getLatestDialog());

        add(mix, R.id.tvCut, MusicFlow.media("five.wav", 5));
        // rows past the end of the screen are read too
        addOneSecond(mix, R.id.tvCut, 3);
        mix.findViewById(R.id.cloudComposition).performClick();
        MusicFlow.saveAs("mixed");
        MusicFlow.awaitStarted(mix);
        assertEquals("mixed", AudioActivity.name);
        // The mix lasts as long as its longest input: 5 s from five.wav, not the 2 + 5 + 3 s sum.
        assertEquals(5000, MediaHost.durationMs(AudioActivity.musicPath), 150);
    }

    @Test
    public void joinsFilesInOrder() {
        HomeActivity home = MusicFlow.home();
        MusicSplitActivity join = open(home, R.id.ivDetachMusic, MusicSplitActivity.class, MusicFlow.media("three.mp3", 3));
        add(join, R.id.tvTrackAddTitle, MusicFlow.media("two.wav", 2));
        addOneSecond(join, R.id.tvTrackAddTitle, 3);
        join.findViewById(R.id.ivSplitSave).performClick();
        MusicFlow.saveAs("joined");
        MusicFlow.awaitStarted(join);
        assertEquals("joined", AudioActivity.name);
        // Joining adds the lengths: 3 + 2 + 3 × 1 = 8 s.
        assertEquals(8000, MediaHost.durationMs(AudioActivity.musicPath), 250);
    }

    /**
     * Picks first in the picker that the tool button starts, and returns the editing screen that
     * follows.
     */
    private static <T extends Activity> T open(HomeActivity home, int toolId, Class<T> type, File first) {
        SelMusicActivity picker = MusicFlow.open(home, toolId, SelMusicActivity.class);
        MusicFlow.pick(picker, first, R.id.tvMusicNext);
        return MusicFlow.start(picker, type);
    }

    private static void addOneSecond(Activity screen, int addId, int times) {
        File one = MusicFlow.media("one.wav", 1);
        for (int i = 0; i < times; i++) {
            add(screen, addId, one);
        }
    }

    /** Adds file through the screen's add button, which asks the picker for a path. */
    private static void add(Activity screen, int addId, File file) {
        screen.findViewById(addId).performClick();
        // The add button starts the picker. Building it from that same intent lets receiveResult
        // below match the request.
        Intent request = shadowOf(screen).getNextStartedActivity();
        SelMusicActivity picker = Robolectric.buildActivity(SelMusicActivity.class, request).setup().get();
        MusicFlow.pick(picker, file, R.id.tvMusicNext);
        // In this mode the picker hands the path back in "MUSIC_PATH" instead of starting a
        // screen.
        assertEquals(file.getPath(), shadowOf(picker).getResultIntent().getStringExtra("MUSIC_PATH"));
        shadowOf(screen).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // Runs the screen's handling of the result before the next add starts.
        MusicFlow.idle();
    }
}
