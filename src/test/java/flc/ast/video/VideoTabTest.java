package flc.ast.video;

import android.os.Environment;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.stream.Collectors;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.activity.SettingsActivity;
import flc.ast.databinding.DialogRenameBinding;
import flc.ast.dialog.RenameDialog;
import flc.ast.fragment.VideoFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 7 and 8: the video tab's list of saved videos (rename, save to phone, delete), and the
 * settings screen.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoTabTest {

    @Test
    public void renamesSavesAndDeletesRecords() {
        File dir = new File(PathUtils.getFilesPathExternalFirst(), "videoRecord");
        // The folder is emptied first, so the list holds exactly the two files made here.
        FileUtils.deleteAllInDir(dir);
        File one = MediaHost.video(dir, "one.mp4", 1);
        MediaHost.video(dir, "two.mkv", 1);
        HomeActivity home = VideoFlow.videoTab();
        VideoFragment tab = (VideoFragment) home.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        // Both files are listed, whatever their container.
        assertEquals(2, VideoFragment.getRecordAdapter(tab).getItemCount());

        more(tab, "one.mp4", R.id.tvMoreRename);
        DialogRenameBinding rename = ((RenameDialog) VideoFlow.dialog()).mDataBinding;
        rename.editText.setText("renamed");
        rename.secondTextView.performClick();
        // Renaming keeps the extension and happens off the main thread, so the test waits for the
        // list to change.
        MediaHost.await(() -> names(tab).equals("[renamed.mp4, two.mkv]"));
        File renamed = new File(dir, "renamed.mp4");
        assertTrue(renamed.exists());
        assertFalse(one.exists());

        more(tab, "renamed.mp4", R.id.tvMoreSave);
        // Save to phone copies the record into the public Movies folder under the same name.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "renamed.mp4");
        MediaHost.await(copy::exists);
        // The copy has the record's length, byte for byte.
        assertEquals(renamed.length(), copy.length());

        more(tab, "renamed.mp4", R.id.tvMoreDelete);
        MediaHost.await(() -> names(tab).equals("[two.mkv]"));
        assertFalse(renamed.exists());
    }

    private static String names(VideoFragment tab) {
        // Sorted names as one string, for example "[renamed.mp4, two.mkv]", so the adapter's order
        // does not matter.
        return VideoFragment.getRecordAdapter(tab).getData().stream().map(File::getName).sorted().collect(Collectors.toList()).toString();
    }

    /** Opens the record's more dialog and taps the choice with that id. */
    private static void more(VideoFragment tab, String name, int choice) {
        RecyclerView list = tab.mDataBinding.rvRecord;
        int position = 0;
        // The record must be listed; otherwise the search runs past the last item.
        while (!VideoFragment.getRecordAdapter(tab).getItem(position).getName().equals(name)) {
            position++;
        }
        VideoFlow.click(list, position, R.id.tvMore);
        // The choice is looked up in the latest dialog, the one the more button opened.
        VideoFlow.dialog().findViewById(choice).performClick();
        VideoFlow.idle();
    }

    @Test
    public void settingsOpensAndGoesBack() {
        HomeActivity home = VideoFlow.videoTab();
        home.findViewById(R.id.ivSettings).performClick();
        SettingsActivity settings = VideoFlow.next(home);
        settings.mDataBinding.ivBack.performClick();
        // Back finishes the settings screen.
        assertTrue(settings.isFinishing());
    }
}
