package flc.ast.music;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.R;
import flc.ast.activity.MusicCropActivity;
import flc.ast.activity.MusicFormatActivity;
import flc.ast.activity.MusicRemixActivity;
import flc.ast.activity.MusicSpeedActivity;
import flc.ast.activity.MusicSplitActivity;
import flc.ast.activity.SelMusicActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PickerTest {

    @Test
    public void theKindRoutesThePickedFile() {
        MusicFlow.home();
        File file = MusicFlow.media("one.mp3", 1);
        // Indexed by kind. Kind 0 returns a result, kind 9 starts nothing, and the rest start the
        // listed screen.
        Class<?>[] screens = {null, MusicSpeedActivity.class, MusicFormatActivity.class, MusicFormatActivity.class,
                MusicFormatActivity.class, MusicFormatActivity.class, MusicCropActivity.class,
                MusicRemixActivity.class, MusicSplitActivity.class, null};
        for (int kind = 0; kind < screens.length; kind++) {
            SelMusicActivity picker = picker(kind);
            MusicFlow.pick(picker, file, R.id.tvMusicNext);
            // The label counts the picks, so one pick reads "Next (1)".
            assertEquals("Next (1)", ((TextView) picker.findViewById(R.id.tvMusicNext)).getText().toString());
            if (kind == 0) {
                assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
                assertEquals(file.getPath(), shadowOf(picker).getResultIntent().getStringExtra("MUSIC_PATH"));
                assertTrue(picker.isFinishing());
            } else if (screens[kind] == null) {
                assertNull(shadowOf(picker).getNextStartedActivity());
            } else {
                assertEquals(screens[kind].getName(), shadowOf(picker).getNextStartedActivity().getComponent().getClassName());
            }
            if (kind >= 2 && kind <= 5) {
                // Picker kinds 2 to 5 become format kinds 0 to 3; for example, kind 4 sets 2.
                assertEquals(kind - 2, MusicFormatActivity.kind);
                assertEquals(file.getPath(), MusicFormatActivity.musicPath);
            }
        }
        // After the loop, these statics still hold the path set by kinds 1 and 8.
        assertEquals(file.getPath(), MusicSpeedActivity.musicPath);
        assertEquals(file.getPath(), MusicSplitActivity.musicPath);
    }

    @Test
    public void nextWaitsForAPickAndAnEmptyDeviceShowsTheEmptyView() {
        MusicFlow.home();
        // This test creates no media, so the list stays empty.
        SelMusicActivity picker = picker(6);
        // Setup work is run first, so the click below meets a finished screen.
        MusicFlow.idle();
        picker.findViewById(R.id.tvMusicNext).performClick();
        assertNull(shadowOf(picker).getNextStartedActivity());
        assertEquals("Next (0)", ((TextView) picker.findViewById(R.id.tvMusicNext)).getText().toString());
        flc.ast.MediaHost.await(() -> picker.findViewById(R.id.emptyView).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, picker.findViewById(R.id.rvMusic).getVisibility());
    }

    private static SelMusicActivity picker(int kind) {
        // kind is static and is set before the build, so the new screen starts in that mode.
        SelMusicActivity.kind = kind;
        return Robolectric.buildActivity(SelMusicActivity.class).setup().get();
    }
}
