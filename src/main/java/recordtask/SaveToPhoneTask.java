package recordtask;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.fragment.MusicFragment;
import flc.ast.fragment.VideoFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies a record file to the phone's public audio storage (video storage for VideoFragment's)
 * under its own name, then closes the progress dialog and tells the user it is saved.
 */
public final class SaveToPhoneTask implements RxUtil.Callback<String> {
    public final BaseNoModelFragment<?> fragment;
    public final String path;

    public SaveToPhoneTask(BaseNoModelFragment<?> fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        if (this.fragment instanceof VideoFragment) {
            // Video fragments copy into public video storage, all others into audio; the copy
            // keeps the record's file name, extension included.
            FileP2pUtil.copyPrivateVideoToPublic(this.fragment.getContext(), this.path, FileUtils.getFileName(this.path));
        } else {
            FileP2pUtil.copyPrivateAudioToPublic(this.fragment.getContext(), this.path, FileUtils.getFileName(this.path));
        }
        // The copy's outcome is not emitted; the empty string only signals the step is done so
        // accept runs.
        emitter.onNext("");
    }

    @Override
    public void accept(String result) {
        this.fragment.dismissDialog();
        // The success toast shows after every copy, since no result reaches accept.
        ToastUtils.showShort(R.string.save_success);
        // Non-video fragments must be MusicFragment here, or the cast throws.
        if (this.fragment instanceof VideoFragment) {
            VideoFragment.runGetRecord((VideoFragment) this.fragment);
        } else {
            MusicFragment.runGetRecord((MusicFragment) this.fragment);
        }
    }
}
