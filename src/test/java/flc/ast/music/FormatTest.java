package flc.ast.music;

import android.app.Dialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.MusicFormatActivity;
import flc.ast.activity.SelMusicActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class FormatTest {

    @Test
    public void convertsThreeFilesToThePickedFormats() {
        // One home screen serves all three conversions; each one starts again from the convert
        // button.
        HomeActivity home = MusicFlow.home();
        // Row 1 gives .wav files holding 16-bit little-endian PCM.
        convert(home, MusicFlow.media("three.mp3", 3), 1, "wav", "pcm_s16le");
        convert(home, MusicFlow.media("five.wav", 5), 3, "flac", "flac");
        convert(home, MusicFlow.media("two.flac", 2), 2, "aac", "aac");
    }

    /** Picks the format at row in ConvDialog, then file, and converts it. */
    private void convert(HomeActivity home, File file, int row, String suffix, String codec) {
        home.findViewById(R.id.ivConvert).performClick();
        Dialog conv = ShadowDialog.getLatestDialog();
        MusicFlow.row(conv.findViewById(R.id.rvConv), row).performClick();
        // Picking a format row closes the dialog before the picker is started.
        assertTrue(!conv.isShowing());
        SelMusicActivity picker = MusicFlow.start(home, SelMusicActivity.class);
        MusicFlow.pick(picker, file, R.id.tvMusicNext);
        MusicFormatActivity format = MusicFlow.start(picker, MusicFormatActivity.class);
        format.findViewById(R.id.tvChange).performClick();
        MusicFlow.saveAs("converted");
        MusicFlow.awaitStarted(format);
        // musicPath is static on AudioActivity, so it is read only after awaitStarted, when it
        // holds this run's output.
        assertTrue(AudioActivity.musicPath.endsWith("." + suffix));
        assertEquals(codec, MediaHost.probe(AudioActivity.musicPath, "stream=codec_name"));
        // Converting changes the container and codec but keeps the length, within 150 ms.
        assertEquals(MediaHost.durationMs(file.getPath()), MediaHost.durationMs(AudioActivity.musicPath), 150);
    }
}
