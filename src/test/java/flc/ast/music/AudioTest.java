package flc.ast.music;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.MusicCropActivity;
import flc.ast.activity.MusicExtractActivity;
import flc.ast.activity.MusicFormatActivity;
import flc.ast.activity.MusicSpeedActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static android.os.Looper.getMainLooper;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {

    @Test
    public void playsSharesAndSavesTheResult() {
        AudioActivity audio = show(MusicFlow.media("eight.mp3", 8), "first");
        // Next moves play time to 5 s and previous brings it back to the start, each seen after
        // one ticker period.
        audio.findViewById(R.id.ivMusicSpeedNext).performClick();
        tick();
        assertEquals("00:05", text(audio, R.id.tvCurrentTime));
        audio.findViewById(R.id.ivMusicSpeedPre).performClick();
        tick();
        assertEquals("00:00", text(audio, R.id.tvCurrentTime));
        // The first click pauses, so the button then shows the play icon.
        audio.findViewById(R.id.ivMusicSpeedPlayPause).performClick();
        ImageView play = audio.findViewById(R.id.ivMusicSpeedPlayPause);
        assertEquals(R.drawable.ic_audio_play, shadowOf(play.getDrawable()).getCreatedFromResId());

        audio.findViewById(R.id.ivShare).performClick();
        // Share starts a chooser; the share intent itself sits in its EXTRA_INTENT.
        Intent share = shadowOf(audio).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("audio/*", share.getType());

        int before = records().length;
        audio.findViewById(R.id.tvAudioSave).performClick();
        File record = awaitSaved("first.mp3", before);
        // The saved record keeps the source's duration.
        assertEquals(MediaHost.durationMs(AudioActivity.musicPath), MediaHost.durationMs(record.getPath()));
        assertEquals(audio.getString(R.string.save_success), MusicFlow.toast());
        // A second save is refused with already_saved and adds no record.
        audio.findViewById(R.id.tvAudioSave).performClick();
        assertEquals(audio.getString(R.string.already_saved), MusicFlow.toast());
        assertEquals(before + 1, records().length);
        audio.findViewById(R.id.tvComplete).performClick();
        assertEquals(HomeActivity.class.getName(), shadowOf(audio).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void completeSavesAnUnsavedResultThenGoesHome() {
        // A 3 s WAV, to check the saved copy keeps the .wav extension.
        AudioActivity audio = show(MusicFlow.media("three.wav", 3), "second");
        int before = records().length;
        audio.findViewById(R.id.tvComplete).performClick();
        assertTrue(awaitSaved("second.wav", before).getName().endsWith(".wav"));
        assertEquals(HomeActivity.class.getName(), shadowOf(audio).getNextStartedActivity().getComponent().getClassName());
    }

    private static AudioActivity show(File file, String name) {
        // Set before build, since the screen takes its file and name from these static fields.
        AudioActivity.musicPath = file.getPath();
        AudioActivity.name = name;
        AudioActivity audio = Robolectric.buildActivity(AudioActivity.class).setup().get();
        MusicFlow.idle();
        return audio;
    }

    /**
     * Waits for the public copy named publicName and a new record (one more than before), then lets
     * the 500 ms pause pass; returns the newest record.
     */
    private static File awaitSaved(String publicName, int before) {
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), publicName);
        // Done once the public copy exists, exactly one record was added and the newest record has
        // the copy's size.
        MediaHost.await(() -> copy.exists() && records().length == before + 1 && newest().length() == copy.length());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(600));
        return newest();
    }

    private static File newest() {
        File[] files = records();
        // The newest record is the last by name, so record names must sort in the order they are
        // made.
        Arrays.sort(files, (a, b) -> a.getName().compareTo(b.getName()));
        return files[files.length - 1];
    }

    /** Lets the player's 100 ms ticker report the play time. */
    private static void tick() {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static File[] records() {
        File[] files = new File(PathUtils.getFilesPathExternalFirst(), "musicRecord").listFiles();
        // listFiles gives null before the folder exists; an empty array keeps the count at 0.
        return files == null ? new File[0] : files;
    }

    private static String text(AudioActivity audio, int id) {
        return ((TextView) audio.findViewById(id)).getText().toString();
    }

    /** Players opened without a file: the skip buttons and leaving the screen do nothing. */
    @Test
    public void playersWithoutAFileIgnoreTheSkipButtons() {
        // An empty path for every player screen.
        AudioActivity.musicPath = MusicCropActivity.musicPath = MusicFormatActivity.musicPath = MusicSpeedActivity.musicPath = "";
        for (Class<? extends Activity> type : Arrays.asList(AudioActivity.class, MusicCropActivity.class, MusicFormatActivity.class, MusicSpeedActivity.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            screen.findViewById(R.id.ivMusicSpeedPre).performClick();
            screen.findViewById(R.id.ivMusicSpeedNext).performClick();
        }
        MusicExtractActivity.videoPath = "";
        // Pausing the extract screen with an empty video path must not throw.
        Robolectric.buildActivity(MusicExtractActivity.class).setup().pause();
    }
}
