package flc.ast;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import flc.ast.activity.SettingsActivity;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.VideoFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void launcherShowsBothTabsAndSettings() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The music tab is the one shown first.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MusicFragment);

        home.findViewById(R.id.tvVideoTab).performClick();
        // The looper is run so the video tab's fragment change is applied before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof VideoFragment);

        home.findViewById(R.id.tvMusicTab).performClick();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof MusicFragment);

        home.findViewById(R.id.ivSettings).performClick();
        // The settings icon starts SettingsActivity, seen through the next started intent.
        assertEquals(SettingsActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
