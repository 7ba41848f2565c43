package flc.ast.music;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The steps a user takes on the music side, shared by the job tests. */
final class MusicFlow {

    private MusicFlow() {
    }

    /** A tone (or, for .mp4, a video) in the device's shared storage, where the pickers find it. */
    static File media(String name, double seconds) {
        File dir = new File(Environment.getExternalStorageDirectory(), "Music");
        File file = name.endsWith(".mp4") ? MediaHost.video(dir, name, seconds) : MediaHost.tone(dir, name, seconds);
        // Registered before returning, so a test can pick the file right away.
        MediaHost.register(file.getPath());
        return file;
    }

    static HomeActivity home() {
        // Granted before setup, so every screen built from here finds the media permissions
        // already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_VIDEO);
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    /** Clicks the view with id and returns the screen it starts, built and shown. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        from.findViewById(id).performClick();
        return start(from, type);
    }

    /** Builds and shows the next screen that from started, which must be of type. */
    static <T extends Activity> T start(Activity from, Class<T> type) {
        // Click handlers may post their work, so the looper runs first and the started intent is
        // recorded.
        idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no screen started", intent);
        // A wrong route fails here with the class names, instead of later in setup.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The screen gets the intent it was started with, so it sees its extras.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** In the shown picker (audio or video), picks file and taps "next" (nextId). */
    static void pick(Activity picker, File file, int nextId) {
        RecyclerView list = picker.findViewById(R.id.rvMusic);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // The list fills after the screen is shown, so wait for rows before searching.
        MediaHost.await(() -> adapter.getItemCount() > 0);
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Rows are matched by path, not position, because every file from media() shares one
            // folder.
            if (file.getPath().equals(path(adapter.getItem(i)))) {
                row(list, i).performClick();
                picker.findViewById(nextId).performClick();
                return;
            }
        }
        throw new AssertionError(file + " not listed");
    }

    /**
     * pick serves both pickers, whose row beans differ in type; both have getPath.
     */
    private static String path(Object bean) {
        try {
            return (String) bean.getClass().getMethod("getPath").invoke(bean);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The laid-out row view at position. */
    static View row(RecyclerView list, int position) {
        // RecyclerView only holds view holders for laid-out rows. A fixed 1080×4000 layout lets
        // rows beyond a phone's height be found. A position beyond this height would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types name into the shown SaveDialog and confirms it. */
    static void saveAs(String name) {
        // The latest dialog is taken to be the SaveDialog the last click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etSave)).setText(name);
        dialog.findViewById(R.id.tvSaveConfirm).performClick();
    }

    /** Waits until from starts the next screen (the end of an edit) and returns its intent. */
    static Intent awaitStarted(Activity from) {
        // peek leaves the intent queued. get then takes it, so the next start or awaitStarted sees
        // only later screens.
        MediaHost.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** The text of the last toast (utilcode shows it in a view of its own). */
    static String toast() {
        // Runs the looper first, so a toast posted by the click has been shown.
        idle();
        return text(ShadowToast.getLatestToast().getView());
    }

    /**
     * Depth-first search that returns the first TextView's text, or null when there is none.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            String text = text(((ViewGroup) view).getChildAt(i));
            if (text != null) {
                return text;
            }
        }
        return null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
