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
import flc.ast.activity.MusicExtractActivity;
import flc.ast.activity.SelVideoActivity;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ExtractTest {

    @Test
    public void extractsTheAudioOfAVideoRange() {
        HomeActivity home = MusicFlow.home();
        // the whole of a 3 s video, then 1 s to 3.5 s of a 5 s one
        extract(home, "three.mp4", 3, -1, -1, 3000);
        extract(home, "five.mp4", 5, 1000, 3500, 2500);
    }

    private void extract(HomeActivity home, String name, double seconds, long start, long end, long expectedMs) {
        File video = MusicFlow.media(name, seconds);
        SelVideoActivity picker = MusicFlow.open(home, R.id.ivChangeVoice, SelVideoActivity.class);
        MusicFlow.pick(picker, video, R.id.tvNext);
        MusicExtractActivity extract = MusicFlow.start(picker, MusicExtractActivity.class);
        if (start >= 0) {
            // what the clip track view reports when its right slider is dragged
            extract.clipRightSliderChange((long) (seconds * 1000), start, end, 0, (long) (seconds * 1000));
            // The label is fixed because the one dragged case starts at 1000 ms.
            assertEquals("00:01", ((TextView) extract.findViewById(R.id.tvStartTime)).getText().toString());
        }
        extract.findViewById(R.id.tvExtract).performClick();
        MusicFlow.saveAs("voice");
        MusicFlow.awaitStarted(extract);
        assertEquals("voice", AudioActivity.name);
        // The result is a single mp3 audio stream; an empty width means no video stream came
        // along.
        assertEquals("mp3", MediaHost.probe(AudioActivity.musicPath, "stream=codec_name"));
        assertEquals("", MediaHost.probe(AudioActivity.musicPath, "stream=width"));
        // Within 150 ms of the range, e.g. 3500 - 1000 = 2500 for the second video.
        assertEquals(expectedMs, MediaHost.durationMs(AudioActivity.musicPath), 150);
    }
}
