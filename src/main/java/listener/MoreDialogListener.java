package listener;

import app.io.AudioEditCallback;

import flc.ast.dialog.RenameDialog;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.VideoFragment;

/**
 * MoreDialog listener of a record list, chosen by kind (7 is MusicFragment's list, 8 VideoFragment's):
 * 0 renames the record at position through the rename dialog, 1 saves it to the phone and 2 deletes
 * it.
 */
public final class MoreDialogListener implements MoreListener {
    public final int position;
    public final int kind;
    public final Object host;

    public MoreDialogListener(int position, int kind, Object host) {
        this.position = position;
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onSelect(int index) {
        // Any kind other than 7 or 8 does nothing.
        switch (this.kind) {
            case 7:
                MusicFragment fragment = (MusicFragment) this.host;
                // position was fixed when this listener was made. The path is read at selection
                // time from whatever item is then at that position.
                String path = MusicFragment.getRecordAdapter(fragment).getItem(this.position).getPath();
                if (index == 0) {
                    // The rename dialog reports the new name, which kind 8 passes on with this path.
                    new RenameDialog(fragment.getContext(), new AudioEditCallback(8, path, this)).show();
                } else if (index == 1) {
                    MusicFragment.runSaveToPhone(fragment, path);
                } else {
                    MusicFragment.runDeleteRecord(fragment, path);
                }
                return;
            case 8:
                VideoFragment videoFragment = (VideoFragment) this.host;
                String videoPath = VideoFragment.getRecordAdapter(videoFragment).getItem(this.position).getPath();
                if (index == 0) {
                    // Same rename flow as kind 7, for the video record, with callback kind 9.
                    new RenameDialog(videoFragment.getContext(), new AudioEditCallback(9, videoPath, this)).show();
                } else if (index == 1) {
                    VideoFragment.runSaveToPhone(videoFragment, videoPath);
                } else {
                    VideoFragment.runDeleteRecord(videoFragment, videoPath);
                }
                return;
        }
    }
}
