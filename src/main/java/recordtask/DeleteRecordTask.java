package recordtask;

import com.blankj.utilcode.util.FileUtils;

import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.VideoFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

/**
 * Deletes a record file in the background, then closes the progress dialog and lists the records
 * again.
 */
public final class DeleteRecordTask implements RxUtil.Callback<Boolean> {
    public final BaseNoModelFragment<?> fragment;
    public final String path;

    public DeleteRecordTask(BaseNoModelFragment<?> fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<Boolean> emitter) {
        // Runs in the background and emits whether the delete succeeded; accept lists the records
        // either way.
        emitter.onNext(FileUtils.delete(this.path));
    }

    @Override
    public void accept(Boolean deleted) {
        this.fragment.dismissDialog();
        // Any fragment that is not a VideoFragment is cast to MusicFragment, so no other type may
        // be used.
        if (this.fragment instanceof VideoFragment) {
            VideoFragment.runGetRecord((VideoFragment) this.fragment);
        } else {
            MusicFragment.runGetRecord((MusicFragment) this.fragment);
        }
    }
}
