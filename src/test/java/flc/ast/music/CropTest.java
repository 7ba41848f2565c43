package flc.ast.music;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.MusicCropActivity;
import flc.ast.activity.SelMusicActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    @Test
    public void trimsTheChosenRangeOfTwoFiles() {
        HomeActivity home = MusicFlow.home();
        trim(home, MusicFlow.tone("four.mp3", 4), 1000, 3000);
        trim(home, MusicFlow.tone("six.wav", 6), 2000, 5000);
    }

    /** Moves the start up to start and the end down to end with the 1 s buttons, then saves. */
    private void trim(HomeActivity home, File file, long start, long end) {
        SelMusicActivity picker = MusicFlow.open(home, R.id.ivCutMusic, SelMusicActivity.class);
        MusicFlow.pick(picker, file);
        MusicCropActivity crop = MusicFlow.start(picker, MusicCropActivity.class);
        for (long t = 0; t < start; t += 1000) {
            crop.findViewById(R.id.ivStartAdd).performClick();
        }
        for (long t = MediaHost.durationMs(file.getPath()); t > end + 500; t -= 1000) {
            crop.findViewById(R.id.ivEndReduce).performClick();
        }
        crop.findViewById(R.id.tvCropSave).performClick();
        MusicFlow.saveAs("cut");
        MusicFlow.awaitResult(crop);
        assertEquals("cut", AudioActivity.name);
        assertEquals(end - start, MediaHost.durationMs(AudioActivity.musicPath), 150);
    }
}
