package app.ads.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.UtilsTransActivity;
import com.valtaza.picselect.activity.PictureSelectActivity;
import com.valtaza.picselect.fragment.*;
import com.valtaza.ve.audio.AudioPlayerActivity;
import com.valtaza.ve.audio.ExtractAudioOperationFragment;
import com.valtaza.ve.audio.VideoExtractAudioActivity;

import flc.ast.R;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import progress.ProgressController;
import splash.SplashAdProvider;
import stark.common.core.appconfig.AppConfig;
import stark.common.core.splash.ADBaseSplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AdEventDispatcherScreensTest {

    @Test
    public void splashAdShowsOnlyWhenAllowedElseGoesToMain() {
        ADBaseSplashActivity splash = Robolectric.buildActivity(ADBaseSplashActivity.class).create().get();
        List<Object[]> shown = new ArrayList<>();
        SplashAdProvider provider = new SplashAdProvider() {
            public void showSplashAd(ADBaseSplashActivity a, FrameLayout c, String id, AdEventDispatcher l) { shown.add(new Object[] {a, c, id, l}); }
            public boolean isReady() { return true; }
        };
        AdEventDispatcher gate = new AdEventDispatcher(provider, 0);
        AdEventDispatcher finisher = new AdEventDispatcher(splash, 0);
        FrameLayout container = new FrameLayout(splash);
        // While ads are allowed the call passes straight to the provider with the same arguments.
        gate.showSplashAd(splash, container, "ad1", finisher);
        assertArrayEquals(new Object[] {splash, container, "ad1", finisher}, shown.get(0));
        assertFalse(splash.isFinishing());
        assertTrue(gate.isReady());

        // With ads blocked the provider is not called; the splash finishes and starts the home
        // activity.
        AppConfig.getInstance().adBlocked = true;
        // Reset in finally so the shared AppConfig singleton cannot leak into other tests.
        try {
            gate.showSplashAd(splash, container, "ad1", finisher);
        } finally {
            AppConfig.getInstance().adBlocked = false;
        }
        assertEquals(1, shown.size());
        assertTrue(splash.isFinishing());
        assertEquals("flc.ast.HomeActivity", shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionExplanationEitherRequestsOrFinishes() {
        Utils.init(RuntimeEnvironment.getApplication());
        // The permission asked for here is what start(true) later requests from the activity.
        PermissionUtils.permission(Manifest.permission.READ_EXTERNAL_STORAGE).request();
        UtilsTransActivity activity = Robolectric.buildActivity(UtilsTransActivity.class).get();
        AdEventDispatcher answer = new AdEventDispatcher(new UtilsTransActivity.TransActivityDelegate() {}, activity);
        // true asks with request code 1; false finishes the activity without asking.
        answer.start(true);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(1, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.READ_EXTERNAL_STORAGE}, request.requestedPermissions);
        assertFalse(activity.isFinishing());
        answer.start(false);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewRoutesByListKind() {
        PictureSelectActivity activity = Robolectric.buildActivity(PictureSelectActivity.class).setup().get();
        SelectAllFragment all = new SelectAllFragment();
        SelectPhotoFragment photos = new SelectPhotoFragment();
        SelectVideoFragment videos = new SelectVideoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(all, "all").add(photos, "photos").add(videos, "videos").commitNow();

        // The activity only refreshes; each fragment opens the preview on its own tab: all 0,
        // videos 1, photos 2.
        new AdEventDispatcher(activity, 5).openPreview(3, null);
        assertTrue(activity.refreshed);
        new AdEventDispatcher(all, 6).openPreview(4, null);
        assertEquals(Arrays.asList(0, 4), Arrays.asList(activity.previewTab, activity.previewPosition));
        new AdEventDispatcher(photos, 7).openPreview(5, null);
        assertEquals(Arrays.asList(2, 5), Arrays.asList(activity.previewTab, activity.previewPosition));
        new AdEventDispatcher(videos, 8).openPreview(6, null);
        assertEquals(Arrays.asList(1, 6), Arrays.asList(activity.previewTab, activity.previewPosition));
    }

    @Test
    public void extractAudioReportsProgressFailureAndResult() {
        VideoExtractAudioActivity activity = Robolectric.buildActivity(VideoExtractAudioActivity.class).setup().get();
        // The activity's callback wrapped once more; the outer one forwards progress, failure and
        // success.
        AdEventDispatcher callback = new AdEventDispatcher(new AdEventDispatcher(activity, 0), 0);
        callback.onProgress(42);
        // Progress is shown as a percentage: 42 becomes "42%".
        assertEquals(activity.getString(R.string.extract_progress, "42%"), activity.dialogText);
        callback.onFailure();
        // Failure closes the dialog at once; the toast appears only after the main looper runs.
        assertNull(activity.dialogText);
        shadowOf(Looper.getMainLooper()).idle();
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.extract_fail), toast.getText().toString());

        // Success opens the player with the output path and finishes this screen.
        callback.onSuccess("/music/out.mp3");
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(AudioPlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("/music/out.mp3", player.getStringExtra("path"));
        assertTrue(activity.isFinishing());

        VideoExtractAudioActivity forResult = Robolectric.buildActivity(VideoExtractAudioActivity.class).setup().get();
        // When a result is expected, the player starts for result with code 1 and the screen stays
        // open.
        forResult.hasReqRet = true;
        new AdEventDispatcher(new AdEventDispatcher(forResult, 0), 0).onSuccess("/music/b.mp3");
        assertEquals(1, shadowOf(forResult).getNextStartedActivityForResult().requestCode);
        assertFalse(forResult.isFinishing());

        // A format click selects it; the list is redrawn only when the selection changes.
        ExtractAudioOperationFragment fragment = new ExtractAudioOperationFragment();
        int[] redraws = {0};
        fragment.mFormatAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() { redraws[0]++; }
        });
        AdEventDispatcher click = new AdEventDispatcher(fragment, 0);
        click.onItemClick(fragment.mFormatAdapter, new View(activity), 2);
        click.onItemClick(fragment.mFormatAdapter, new View(activity), 2);
        assertEquals(2, fragment.mFormatAdapter.selectedPosition);
        assertEquals("wav", fragment.mSelAudioFormat);
        assertEquals("wav", fragment.selFormatText);
        assertEquals(1, redraws[0]);
    }

    @Test
    public void seekRangeSeekAndFlushForwardThePosition() {
        ProgressController controller = new ProgressController();
        List<Long> positions = new ArrayList<>();
        controller.componentState = (owner, positionUs) -> {
            assertSame(controller, owner);
            positions.add(positionUs);
        };
        // Each call forwards its position to the component state; onSeekRange passes its start and
        // drops the end.
        AdEventDispatcher forward = new AdEventDispatcher(controller, 0);
        forward.onSeekRange(5, 90);
        forward.onSeekTo(6);
        forward.onFlush(7);
        assertEquals(Arrays.asList(5L, 6L, 7L), positions);
    }
}
