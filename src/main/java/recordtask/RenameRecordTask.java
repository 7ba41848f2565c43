package recordtask;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.VideoFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * Renames a record file to the new name, keeping its extension, then closes the progress dialog
 * and lists the records again.
 */
public final class RenameRecordTask implements RxUtil.Callback<Boolean> {
    public final BaseNoModelFragment<?> fragment;
    public final String path;
    public final String name;

    public RenameRecordTask(BaseNoModelFragment<?> fragment, String path, String name) {
        this.fragment = fragment;
        this.path = path;
        this.name = name;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // Keeps the old extension: path "a.mp3" with name "b" becomes "b.mp3", so name must not
        // carry an extension.
        emitter.onNext(FileUtils.rename(this.path, this.name + "." + FileUtils.getFileExtension(this.path)));
    }

    @Override
    public void accept(Boolean renamed) {
        // renamed is not read; the dialog closes and the list refreshes even when the rename
        // failed.
        this.fragment.dismissDialog();
        if (this.fragment instanceof VideoFragment) {
            VideoFragment.runGetRecord((VideoFragment) this.fragment);
        } else {
            MusicFragment.runGetRecord((MusicFragment) this.fragment);
        }
    }
}
