package app.io;

import VideoHandle.OnEditorListener;

import android.content.Intent;
import android.media.MediaCodec;

import com.blankj.utilcode.util.ToastUtils;

import ui.UiRunnable;

import extractor.Extractor;
import listener.MoreDialogListener;
import task.MusicSpeedTask;
import task.StatusListener;
import flc.ast.R;
import flc.ast.activity.AddMusicActivity;
import flc.ast.activity.AudioActivity;
import flc.ast.activity.SpeedTrackListener;
import flc.ast.dialog.AddMusicDialog;
import flc.ast.dialog.MusicCropDialog;
import flc.ast.dialog.MusicExtractDialog;
import flc.ast.dialog.MusicFormatDialog;
import flc.ast.dialog.MusicRemixDialog;
import flc.ast.dialog.MusicSpeedDialog;
import flc.ast.dialog.MusicSplitDialog;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.VideoFragment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.concurrent.atomic.AtomicBoolean;

import loader.ConstructorSupplier;

/**
 * One callback type whose field types depend on kind: 0 is an atomic file with a ".bak" backup, 1
 * is crypto info with a pattern, and 2 to 7 and 9 (the extract dialog) are editor dialogs.
 */
public final class AudioEditCallback implements OnEditorListener, StatusListener {
    /**
     * Any kind not listed in a switch falls to its default branch: the split dialog for editor
     * events and VideoFragment for status. Casting target or payload under the wrong kind throws
     * ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object payload;

    /**
     * The arguments are stored crosswise: path becomes payload and owner becomes target.
     */
    public AudioEditCallback(int kind, String path, Object owner) {
        this.kind = kind;
        this.target = owner;
        this.payload = path;
    }

    /**
     * Kind 10. Returns null once the extension class has been found missing; after that the flag
     * stays set and no further lookup is tried.
     */
    public final Extractor newExtractor(Object... args) {
        Constructor constructor;
        ConstructorSupplier supplier = (ConstructorSupplier) this.payload;
        // The lookup runs under the flag's lock, so only one thread records the missing class.
        // Instance creation happens outside the lock.
        synchronized (((AtomicBoolean) this.target)) {
            constructor = null;
            if (!((AtomicBoolean) this.target).get()) {
                try {
                    constructor = supplier.getConstructor();
                } catch (ClassNotFoundException e) {
                    // The extension is not present; remember that and stop trying
                    ((AtomicBoolean) this.target).set(true);
                } catch (Exception e2) {
                    throw new RuntimeException("Error instantiating extension", e2);
                }
            }
        }
        if (constructor == null) {
            return null;
        }
        try {
            return (Extractor) constructor.newInstance(args);
        } catch (Exception e3) {
            throw new IllegalStateException("Unexpected error creating extractor", e3);
        }
    }

    /**
     * Dismisses the dialog first, then shows a toast. Only kind 2 uses add_fail; every other kind
     * shows crop_fail.
     */
    @Override // VideoHandle.OnEditorListener
    public final void onFailure() {
        switch (this.kind) {
            case 2:
                ((AddMusicDialog) this.target).dismiss();
                ToastUtils.showShort(R.string.add_fail);
                return;
            case 3:
                ((MusicCropDialog) this.target).dismiss();
                ToastUtils.showShort(R.string.crop_fail);
                return;
            case 4:
                ((MusicFormatDialog) this.target).dismiss();
                ToastUtils.showShort(R.string.crop_fail);
                return;
            case 5:
                ((MusicRemixDialog) this.target).dismiss();
                ToastUtils.showShort(R.string.crop_fail);
                return;
            // For kind 6 the target is a MusicSpeedTask, and its dialog is the one dismissed.
            case 6:
                ((MusicSpeedTask) this.target).dialog.dismiss();
                ToastUtils.showShort(R.string.crop_fail);
                return;
            case 9:
                ((MusicExtractDialog) this.target).dismiss();
                ToastUtils.showShort(R.string.crop_fail);
                return;
            default:
                ((MusicSplitDialog) this.target).dismiss();
                ToastUtils.showShort(R.string.crop_fail);
                return;
        }
    }

    /**
     * Progress is taken as 0 to 1 and scaled by truncation onto the 0 to 100 seek bar; for example
     * 0.375 becomes 37.
     */
    @Override // VideoHandle.OnEditorListener
    public final void onProgress(float progress) {
        switch (this.kind) {
            case 2:
                ((AddMusicDialog) this.target).mDataBinding.seekBar.setProgress((int) (progress * 100.0f));
                return;
            case 3:
                ((MusicCropDialog) this.target).mDataBinding.seekBar.setProgress((int) (progress * 100.0f));
                return;
            case 4:
                ((MusicFormatDialog) this.target).mDataBinding.seekBar.setProgress((int) (progress * 100.0f));
                return;
            case 5:
                ((MusicRemixDialog) this.target).mDataBinding.seekBar.setProgress((int) (progress * 100.0f));
                return;
            case 6:
                ((MusicSpeedTask) this.target).dialog.mDataBinding.seekBar.setProgress((int) (progress * 100.0f));
                return;
            case 9:
                ((MusicExtractDialog) this.target).mDataBinding.seekBar.setProgress((int) (progress * 100.0f));
                return;
            default:
                ((MusicSplitDialog) this.target).mDataBinding.seekBar.setProgress((int) (progress * 100.0f));
                return;
        }
    }

    /**
     * Passes the stored payload string together with the new name to the owning fragment's rename
     * routine.
     */
    @Override // task.StatusListener
    public final void onStatus(String name) {
        switch (this.kind) {
            case 8:
                MusicFragment.runRenameRecord((MusicFragment) ((MoreDialogListener) this.target).host, (String) this.payload, name);
                return;
            default:
                VideoFragment.runRenameRecord((VideoFragment) ((MoreDialogListener) this.target).host, (String) this.payload, name);
                return;
        }
    }

    // Keeps the current file as a backup (or drops it if a backup already exists) and opens it for writing,
    // creating missing parent directories once.
    public AtomicFileStream startWrite() throws IOException {
        File file = (File) this.payload;
        // An existing backup wins: it is kept and the current file is deleted. Otherwise the
        // current file itself becomes the backup.
        if (file.exists()) {
            File backupFile = (File) this.target;
            if (!backupFile.exists()) {
                // A failed rename is only logged, and opening the stream then truncates the
                // current file.
                if (!file.renameTo(backupFile)) {
                    IoUtil.warn("AtomicFile", "Couldn't rename file " + file + " to backup file " + backupFile);
                }
            } else {
                file.delete();
            }
        }
        try {
            return new AtomicFileStream(file);
        } catch (FileNotFoundException e) {
            // The file could not be opened, so create its parent directories once and retry. A
            // null parent, or mkdirs returning false (as it also does when the directory already
            // exists), ends in IOException.
            File parentFile = file.getParentFile();
            if (parentFile == null || !parentFile.mkdirs()) {
                throw new IOException("Couldn't create " + file, e);
            }
            try {
                return new AtomicFileStream(file);
            } catch (FileNotFoundException e1) {
                throw new IOException("Couldn't create " + file, e1);
            }
        }
    }

    /**
     * Kind 2 hands the path to the activity on its UI thread. The other kinds write the static
     * musicPath and name before starting AudioActivity. Every launch shares those statics, so the
     * last write wins.
     */
    @Override // VideoHandle.OnEditorListener
    public final void onSuccess() {
        switch (this.kind) {
            case 2:
                AddMusicDialog addMusicDialog = (AddMusicDialog) this.target;
                String str = (String) this.payload;
                SpeedTrackListener speedTrackListener = (SpeedTrackListener) AddMusicDialog.getListener(addMusicDialog);
                UiRunnable uiRunnable = new UiRunnable(4, speedTrackListener, str);
                ((AddMusicActivity) speedTrackListener.activity).runOnUiThread(uiRunnable);
                addMusicDialog.dismiss();
                return;
            case 3:
                AudioActivity.musicPath = (String) this.payload;
                MusicCropDialog musicCropDialog = (MusicCropDialog) this.target;
                AudioActivity.name = MusicCropDialog.getName(musicCropDialog);
                Intent intent = new Intent(musicCropDialog.getContext(), AudioActivity.class);
                musicCropDialog.getContext().startActivity(intent);
                musicCropDialog.dismiss();
                return;
            case 4:
                AudioActivity.musicPath = (String) this.payload;
                MusicFormatDialog musicFormatDialog = (MusicFormatDialog) this.target;
                AudioActivity.name = MusicFormatDialog.getName(musicFormatDialog);
                Intent intent2 = new Intent(musicFormatDialog.getContext(), AudioActivity.class);
                musicFormatDialog.getContext().startActivity(intent2);
                musicFormatDialog.dismiss();
                return;
            case 5:
                AudioActivity.musicPath = (String) this.payload;
                MusicRemixDialog musicRemixDialog = (MusicRemixDialog) this.target;
                AudioActivity.name = MusicRemixDialog.getName(musicRemixDialog);
                Intent intent3 = new Intent(musicRemixDialog.getContext(), AudioActivity.class);
                musicRemixDialog.getContext().startActivity(intent3);
                musicRemixDialog.dismiss();
                return;
            case 6:
                AudioActivity.musicPath = (String) this.payload;
                MusicSpeedDialog musicSpeedDialog = ((MusicSpeedTask) this.target).dialog;
                AudioActivity.name = MusicSpeedDialog.getName(musicSpeedDialog);
                Intent intent4 = new Intent(musicSpeedDialog.getContext(), AudioActivity.class);
                musicSpeedDialog.getContext().startActivity(intent4);
                musicSpeedDialog.dismiss();
                return;
            case 9:
                AudioActivity.musicPath = (String) this.payload;
                MusicExtractDialog musicExtractDialog = (MusicExtractDialog) this.target;
                AudioActivity.name = MusicExtractDialog.getName(musicExtractDialog);
                musicExtractDialog.getContext().startActivity(new Intent(musicExtractDialog.getContext(), AudioActivity.class));
                musicExtractDialog.dismiss();
                return;
            default:
                AudioActivity.musicPath = (String) this.payload;
                MusicSplitDialog musicSplitDialog = (MusicSplitDialog) this.target;
                AudioActivity.name = MusicSplitDialog.getName(musicSplitDialog);
                Intent intent5 = new Intent(musicSplitDialog.getContext(), AudioActivity.class);
                musicSplitDialog.getContext().startActivity(intent5);
                musicSplitDialog.dismiss();
                return;
        }
    }

    /**
     * Kind 1: payload is the crypto info, and target is a separate pattern that starts at 0 and 0.
     */
    public AudioEditCallback(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 1;
        this.payload = cryptoInfo;
        this.target = new MediaCodec.CryptoInfo.Pattern(0, 0);
    }

    /**
     * Kind 0: the backup sits beside the file with ".bak" appended, so "a/b.json" is backed up to
     * "a/b.json.bak".
     */
    public AudioEditCallback(File file) {
        this.kind = 0;
        this.payload = file;
        this.target = new File(file.getPath() + ".bak");
    }

    /**
     * Kind 10: the flag starts false and becomes true only when the extension class is missing.
     */
    public AudioEditCallback(ConstructorSupplier supplier) {
        this.kind = 10;
        this.payload = supplier;
        this.target = new AtomicBoolean(false);
    }

    /**
     * Kind 11 only stores the two arrays; no other method here reads them.
     */
    public AudioEditCallback(long[] values, long[] otherValues) {
        this.kind = 11;
        this.payload = values;
        this.target = otherValues;
    }
}
