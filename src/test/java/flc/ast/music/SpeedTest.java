package flc.ast.music;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.MusicSpeedActivity;
import flc.ast.activity.SelMusicActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class SpeedTest {

    @Test
    public void writesTwoFilesAtThePickedSpeedAndPitch() {
        HomeActivity home = MusicFlow.home();
        // preset 2.0x, pitch lowered twice: the file lasts half as long
        MusicSpeedActivity speed = change(home, MusicFlow.media("four.mp3", 4), 5);
        speed.findViewById(R.id.ivMusicSpeedPitchMinus).performClick();
        speed.findViewById(R.id.ivMusicSpeedPitchMinus).performClick();
        assertEquals("x0.8", ((TextView) speed.findViewById(R.id.tvMusicPitch)).getText().toString());
        save(speed, 2000);

        // preset 1.5x, then the speed buttons: one step up and two down give 1.4x
        speed = change(home, MusicFlow.media("seven.wav", 7), 3);
        speed.findViewById(R.id.ivMusicSpeedPlus).performClick();
        speed.findViewById(R.id.ivMusicSpeedMinus).performClick();
        speed.findViewById(R.id.ivMusicSpeedMinus).performClick();
        assertEquals("x1.4", ((TextView) speed.findViewById(R.id.tvMusicSpeed)).getText().toString());
        // 7 s at 1.4x lasts 7 / 1.4 = 5 s.
        save(speed, 5000);
    }

    private MusicSpeedActivity change(HomeActivity home, File file, int preset) {
        // On the home screen, tvSplit is the button that opens the picker leading to the speed
        // screen.
        SelMusicActivity picker = MusicFlow.open(home, R.id.tvSplit, SelMusicActivity.class);
        MusicFlow.pick(picker, file, R.id.tvMusicNext);
        MusicSpeedActivity speed = MusicFlow.start(picker, MusicSpeedActivity.class);
        // The preset is a row index: row 5 is 2.0x and row 3 is 1.5x.
        MusicFlow.row(speed.findViewById(R.id.rvSpeed), preset).performClick();
        return speed;
    }

    private void save(MusicSpeedActivity speed, long expectedMs) {
        speed.findViewById(R.id.ivSpeedSave).performClick();
        // Both runs use "faster", so AudioActivity.name alone does not tell them apart. The length
        // check does.
        MusicFlow.saveAs("faster");
        MusicFlow.awaitStarted(speed);
        assertEquals("faster", AudioActivity.name);
        // Allows 200 ms either way.
        assertEquals(expectedMs, MediaHost.durationMs(AudioActivity.musicPath), 200);
    }
}
