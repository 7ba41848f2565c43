package flc.ast.music;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.SelMusicActivity;
import flc.ast.adapter.SelMusicAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The steps a user takes on the music side, shared by the job tests. */
final class MusicFlow {

    private MusicFlow() {
    }

    /** A tone in the device's shared Music folder, where the picker finds it. */
    static File tone(String name, double seconds) {
        File file = MediaHost.tone(new File(Environment.getExternalStorageDirectory(), "Music"), name, seconds);
        MediaHost.register(file.getPath());
        return file;
    }

    static HomeActivity home() {
        Application app = ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks the view with id and returns the screen it starts, built and shown. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return start(from, type);
    }

    /** Builds and shows the next screen that from started, which must be of type. */
    static <T extends Activity> T start(Activity from, Class<T> type) {
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** In the shown picker, picks file and taps "next". */
    static void pick(SelMusicActivity picker, File file) {
        RecyclerView list = picker.findViewById(R.id.rvMusic);
        MediaHost.await(() -> list.getAdapter().getItemCount() > 0);
        row(list, rowOf(list, file.getPath())).performClick();
        picker.findViewById(R.id.tvMusicNext).performClick();
    }

    private static int rowOf(RecyclerView list, String path) {
        SelMusicAdapter adapter = (SelMusicAdapter) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i).getPath().equals(path)) {
                return i;
            }
        }
        throw new AssertionError(path + " not listed");
    }

    /** The laid-out row view at position. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types name into the shown SaveDialog and confirms it. */
    static void saveAs(String name) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSave)).setText(name);
        dialog.findViewById(R.id.tvSaveConfirm).performClick();
    }

    /** Waits for the edit to end on the result screen and returns that screen's path. */
    static Intent awaitResult(Activity from) {
        MediaHost.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
