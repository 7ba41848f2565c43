package flc.ast.music;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.MusicCropActivity;
import flc.ast.activity.SelMusicActivity;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.TimeUtil;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class CropTest {

    @Test
    public void trimsTheChosenRangeOfTwoFiles() {
        HomeActivity home = MusicFlow.home();
        // Keeps 1 s to 3 s of a 4 s file, then 2 s to 5 s of a 6 s one.
        trim(home, MusicFlow.media("four.mp3", 4), 1, 3);
        trim(home, MusicFlow.media("six.wav", 6), 2, 5);
    }

    /** Moves the start up to start s and the end down to end s with the 1 s buttons, then saves. */
    private void trim(HomeActivity home, File file, int start, int end) {
        SelMusicActivity picker = MusicFlow.open(home, R.id.ivCutMusic, SelMusicActivity.class);
        MusicFlow.pick(picker, file, R.id.tvMusicNext);
        MusicCropActivity crop = MusicFlow.start(picker, MusicCropActivity.class);
        click(crop, R.id.ivStartAdd, start);
        // Steps down from the whole seconds of the file to end, e.g. 6 - 5 = 1 click for the 6 s
        // file.
        click(crop, R.id.ivEndReduce, (int) (MediaHost.durationMs(file.getPath()) / 1000) - end);
        crop.findViewById(R.id.tvCropSave).performClick();
        MusicFlow.saveAs("cut");
        MusicFlow.awaitStarted(crop);
        assertEquals("cut", AudioActivity.name);
        // Within 150 ms of the range, e.g. (3 - 1) * 1000 = 2000 for the first file.
        assertEquals((end - start) * 1000, MediaHost.durationMs(AudioActivity.musicPath), 150);
        // The result keeps the input's extension.
        assertEquals(file.getName().substring(file.getName().indexOf('.')),
                AudioActivity.musicPath.substring(AudioActivity.musicPath.lastIndexOf('.')));
    }

    @Test
    public void oneSecondButtonsKeepTheRangeInsideTheFile() {
        MusicCropActivity.musicPath = MusicFlow.media("three.mp3", 3).getPath();
        MusicCropActivity crop = Robolectric.buildActivity(MusicCropActivity.class).setup().get();
        long full = MediaUtil.getDuration(MusicCropActivity.musicPath);
        // Neither bound moves past the file: the start stays at 0 and the end at full.
        click(crop, R.id.ivStartReduce, 1);
        click(crop, R.id.ivEndAdd, 1);
        assertRange(crop, 0, full);

        click(crop, R.id.ivStartAdd, 5);
        // The start stops at the last whole second not past the end, e.g. 3000 for full = 3026.
        assertRange(crop, full / 1000 * 1000, full);
        // One step down would put the end below the start, so the end stays at full.
        click(crop, R.id.ivEndReduce, 1);
        assertRange(crop, full / 1000 * 1000, full);
        click(crop, R.id.ivStartReduce, 2);
        click(crop, R.id.ivEndReduce, 5);
        // Two of five steps down are taken; a third would drop the end below the 1000 ms start.
        assertRange(crop, 1000, full - 2000);
    }

    private static void click(MusicCropActivity crop, int id, int times) {
        for (int i = 0; i < times; i++) {
            crop.findViewById(id).performClick();
        }
    }

    private static void assertRange(MusicCropActivity crop, long start, long end) {
        assertEquals(start, MusicCropActivity.getStartTime(crop));
        assertEquals(end, MusicCropActivity.getEndTime(crop));
        // The end label shows the end time as formatted by TimeUtil.getHHmmss.
        assertEquals(TimeUtil.getHHmmss(end),
                ((TextView) crop.findViewById(R.id.tvCropEndTime)).getText().toString());
    }
}
