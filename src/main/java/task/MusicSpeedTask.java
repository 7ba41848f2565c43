package task;

import VideoHandle.EpEditor;

import app.io.AudioEditCallback;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.dialog.MusicSpeedDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.Locale;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Writes a copy of the dialog's audio with its speed (tempo) and pitch ("tone") changed: the
 * source length is read in the background, then the editor runs and reports to the dialog through
 * AudioEditCallback kind 6.
 */
public final class MusicSpeedTask implements RxUtil.Callback<Long> {
    public final MusicSpeedDialog dialog;

    public MusicSpeedTask(MusicSpeedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void doBackground(ObservableEmitter<Long> emitter) {
        // Only the duration is read in the background; the command is built and started from the
        // result.
        emitter.onNext(MediaUtil.getDuration(MusicSpeedDialog.getMusicPath(this.dialog)));
    }

    @Override
    public void accept(Long duration) {
        String musicPath = MusicSpeedDialog.getMusicPath(this.dialog);
        float speed = MusicSpeedDialog.getSpeed(this.dialog);
        // The output keeps the source extension: a ".mp3" source gives a new ".mp3" path under
        // /myTemp.
        String outPath = FileUtil.generateFilePath("/myTemp", "." + FileUtils.getFileExtension(musicPath));
        // The output lasts duration / speed; the progress is measured against that length.
        String cmd = String.format(Locale.US, "-y -i %s -filter:a rubberband=tempo=%.2f:pitch=%.2f %s",
                musicPath, speed, MusicSpeedDialog.getTone(this.dialog), outPath);
        // Example: duration 10000 at speed 2.0 gives 5000; Locale.US keeps a decimal point in the
        // two-place filter values on any device locale.
        EpEditor.execCmd(cmd, (long) (duration / speed), new AudioEditCallback(6, outPath, this));
    }
}
