package listener;

import VideoHandle.EpAudio;
import VideoHandle.EpTimeSpeed;

import flc.ast.BaseAc;
import flc.ast.activity.VideoSpeed2Activity;
import flc.ast.dialog.MusicRemixDialog;
import flc.ast.dialog.MusicSplitDialog;
import flc.ast.dialog.VideoExpediteDialog;

import java.util.List;

/**
 * SaveDialog listener of the screens that hand a list of clips on, chosen by kind: 17 mixes them
 * (MusicRemixActivity), 18 joins them in order (MusicSplitActivity), 19 changes the speed of the
 * video's sections (VideoSpeed2Activity).
 */
public final class RemixSaveListener implements SaveListener {
    public final int kind;
    public final BaseAc activity;
    /**
     * Raw list: EpAudio items for kinds 17 and 18, EpTimeSpeed items for 19. The casts are
     * unchecked, so a wrong element type fails only when an element is read.
     */
    public final List list;

    public RemixSaveListener(int kind, BaseAc activity, List list) {
        this.kind = kind;
        this.activity = activity;
        this.list = list;
    }

    @Override
    public void onSave(String name) {
        // Any other kind does nothing.
        switch (this.kind) {
            case 17:
                new MusicRemixDialog(this.activity.mContext, name, (List<EpAudio>) this.list).show();
                return;
            case 18:
                new MusicSplitDialog(this.activity.mContext, name, (List<EpAudio>) this.list).show();
                return;
            case 19:
                // The video path is read from VideoSpeed2Activity's static field at save time, not
                // when this listener was made.
                new VideoExpediteDialog(this.activity.mContext, VideoSpeed2Activity.videoPath, name, (List<EpTimeSpeed>) this.list).show();
                return;
        }
    }
}
