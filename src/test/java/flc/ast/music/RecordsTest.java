package flc.ast.music;

import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.HomeActivity;
import flc.ast.MediaHost;
import flc.ast.R;
import flc.ast.adapter.MusicRecordAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    @Test
    public void renamesSavesAndDeletesRecordsFromTheList() {
        File dir = new File(PathUtils.getFilesPathExternalFirst(), "musicRecord");
        // The folder is emptied first, so the count of 2 below covers only these two records.
        FileUtils.deleteAllInDir(dir);
        MediaHost.tone(dir, "a.mp3", 2);
        MediaHost.tone(dir, "b.wav", 3);
        HomeActivity home = MusicFlow.home();
        RecyclerView list = home.findViewById(R.id.rvRecord);
        assertEquals(2, list.getAdapter().getItemCount());

        Dialog rename = more(list, "a.mp3", R.id.tvMoreRename);
        rename.findViewById(R.id.tvRenameConfirm).performClick();
        // Confirming with an empty name shows name_empty and renames nothing.
        assertEquals(home.getString(R.string.name_empty), MusicFlow.toast());
        ((EditText) rename.findViewById(R.id.etRename)).setText("song");
        rename.findViewById(R.id.tvRenameConfirm).performClick();
        // The list order is not fixed, so either order is accepted.
        MediaHost.await(() -> names(list).equals("[b.wav, song.mp3]") || names(list).equals("[song.mp3, b.wav]"));
        // Renaming keeps the extension: "song" becomes song.mp3.
        assertTrue(new File(dir, "song.mp3").exists());

        more(list, "b.wav", R.id.tvMoreSave);
        // "Save" copies the record into the public Music folder under its own name.
        File copy = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), "b.wav");
        MediaHost.await(copy::exists);
        assertEquals(3000, MediaHost.durationMs(copy.getPath()), 100);

        more(list, "b.wav", R.id.tvMoreDelete);
        // Each delete removes one row and its file.
        MediaHost.await(() -> list.getAdapter().getItemCount() == 1);
        more(list, "song.mp3", R.id.tvMoreDelete);
        // After the last delete, the empty view replaces the list and the folder is empty.
        MediaHost.await(() -> home.findViewById(R.id.ivEmpty).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, list.getVisibility());
        assertEquals(0, dir.listFiles().length);
    }

    /** Opens the record's MoreDialog, taps choice, and returns the dialog shown next. */
    private static Dialog more(RecyclerView list, String name, int choice) {
        MusicFlow.idle();
        MusicRecordAdapter adapter = (MusicRecordAdapter) list.getAdapter();
        // File.equals compares paths, so this path must be built exactly as the adapter's entries
        // are.
        int position = adapter.getData().indexOf(new File(PathUtils.getFilesPathExternalFirst() + "/musicRecord", name));
        // The row is laid out first, because tvMore only exists on a bound row.
        MusicFlow.row(list, position).findViewById(R.id.tvMore).performClick();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
        // For rename, this is the rename dialog. For the other choices, it is whatever dialog is
        // latest.
        return ShadowDialog.getLatestDialog();
    }

    private static String names(RecyclerView list) {
        MusicFlow.idle();
        StringBuilder names = new StringBuilder();
        for (File file : ((MusicRecordAdapter) list.getAdapter()).getData()) {
            // A comma goes between names, with none before the first.
            names.append(names.length() == 0 ? "" : ", ").append(FileUtils.getFileName(file));
        }
        return "[" + names + "]";
    }
}
