package flc.ast.video;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.SelVideoActivity;
import flc.ast.databinding.DialogSaveBinding;
import flc.ast.dialog.SaveDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * Steps a user takes through the video screens: Robolectric starts no screen by itself, so each
 * started one is built from its Intent.
 */
final class VideoFlow {

    private VideoFlow() {
    }

    /** A test video in the shared Movies folder, where the picker looks. */
    static String movie(String name, double seconds) {
        return MediaHost.video(new File(Environment.getExternalStorageDirectory(), "Movies"), name, seconds).getPath();
    }

    static HomeActivity videoTab() {
        // The permission is granted before the home screen is built, so it is already in place
        // when the screen starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling runs the work the tab click posted, so the video tab is showing when this
        // returns.
        home.findViewById(R.id.tvVideoTab).performClick();
        idle();
        return home;
    }

    /** The screen that "from" started last, built and shown. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity takes the Intent off the list, so each start is read once; with
        // no started screen it gives null and start() then throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return (T) start(intent);
    }

    static Activity start(Intent intent) {
        try {
            // The Intent must name an explicit component, and a missing class becomes an
            // AssertionError that fails the test.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // The Intent is passed to the builder so the screen reads its extras; setup() runs it
            // through create, start and resume.
            Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
            idle();
            return activity;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens a tool of the video tab and picks the video in the picker that follows. */
    static <T extends Activity> T tool(HomeActivity home, int toolId, String video) {
        home.findViewById(toolId).performClick();
        idle();
        SelVideoActivity picker = next(home);
        pick(picker, video);
        return next(picker);
    }

    static void pick(SelVideoActivity picker, String video) {
        // The picker fills its list later, so this waits for a first item and then idles so the
        // rows are bound.
        MediaHost.await(() -> SelVideoActivity.getVideoAdapter(picker).getItemCount() > 0);
        idle();
        int position = 0;
        // The video must be in the list; otherwise the search runs past the last item.
        while (!SelVideoActivity.getVideoAdapter(picker).getItem(position).getPath().equals(video)) {
            position++;
        }
        // The row is chosen before Next is tapped.
        click(picker.mDataBinding.rvList, position);
        picker.mDataBinding.tvNext.performClick();
    }

    static void click(RecyclerView list, int position) {
        row(list, position).performClick();
    }

    static void click(RecyclerView list, int position, int viewId) {
        row(list, position).findViewById(viewId).performClick();
    }

    private static View row(RecyclerView list, int position) {
        // A row that is not laid out has no view holder, so the list scrolls to it and idles
        // first.
        list.scrollToPosition(position);
        idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Types the name into the save dialog and confirms; the edit starts 500 ms later. */
    static void name(String name) {
        // The latest dialog must be the SaveDialog; any other dialog fails this cast.
        DialogSaveBinding binding = ((SaveDialog) ShadowDialog.getLatestDialog()).mDataBinding;
        binding.editText.setText(name);
        binding.fourthTextView.performClick();
        // This moves the main looper's clock forward 500 ms, so the delayed start of the edit runs
        // now.
        later(500);
    }

    /** Waits for the edit to end on the next screen. */
    static <T extends Activity> T result(Activity from) {
        // The edit runs off the main thread. peek leaves the Intent on the list, so next() can
        // still take it.
        MediaHost.await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return next(from);
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static void idle() {
        // Runs only the main-looper tasks due now; later() also moves the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void later(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static double seconds(String path) {
        // Milliseconds to seconds, for example 1500 gives 1.5.
        return MediaHost.durationMs(path) / 1000.0;
    }
}
