package flc.ast.music;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;
import flc.ast.dialog.SaveDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SaveDialogTest {

    @Test
    public void emptyAndBlankNamesShowTheirMessageAndKeepTheDialogOpen() {
        // A plain Activity hosts the dialog, which needs nothing from the app's screens.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> saved = new ArrayList<>();
        SaveDialog dialog = show(activity, saved);

        // An empty name and a blank name show different messages. Both keep the dialog open and do
        // not call the listener.
        dialog.findViewById(R.id.tvSaveConfirm).performClick();
        assertEquals(activity.getString(R.string.name_empty), MusicFlow.toast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etSave)).setText("   ");
        dialog.findViewById(R.id.tvSaveConfirm).performClick();
        assertEquals(activity.getString(R.string.name_invalid), MusicFlow.toast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etSave)).setText("song");
        dialog.findViewById(R.id.tvSaveConfirm).performClick();
        // A valid name reaches the listener exactly once, and the dialog closes.
        assertEquals("[song]", saved.toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closeViewsDismissWithoutSaving() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> saved = new ArrayList<>();
        // Both cancel and close dismiss the dialog and ignore the typed text.
        for (int id : new int[]{R.id.tvSaveCancel, R.id.tvSaveClose}) {
            SaveDialog dialog = show(activity, saved);
            ((EditText) dialog.findViewById(R.id.etSave)).setText("song");
            dialog.findViewById(id).performClick();
            assertFalse(dialog.isShowing());
        }
        assertTrue(saved.isEmpty());
    }

    private static SaveDialog show(Activity activity, List<String> saved) {
        SaveDialog dialog = new SaveDialog(activity);
        // saved records every name the listener receives.
        dialog.setListener(saved::add);
        dialog.show();
        return dialog;
    }
}
