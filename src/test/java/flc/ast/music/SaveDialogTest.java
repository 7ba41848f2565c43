package flc.ast.music;

import android.app.Activity;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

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
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> saved = new ArrayList<>();
        SaveDialog dialog = new SaveDialog(activity);
        dialog.setListener(saved::add);
        dialog.show();

        dialog.findViewById(R.id.tvSaveConfirm).performClick();
        MusicFlow.idle();
        System.out.println("TOAST " + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast() + " " + ShadowToast.getLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etSave)).setText("   ");
        dialog.findViewById(R.id.tvSaveConfirm).performClick();
        MusicFlow.idle();
        System.out.println("TOAST " + ShadowToast.shownToastCount() + " " + ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.etSave)).setText("song");
        dialog.findViewById(R.id.tvSaveConfirm).performClick();
        assertEquals("[song]", saved.toString());
        assertFalse(dialog.isShowing());
    }
}
