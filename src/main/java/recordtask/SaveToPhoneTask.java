package recordtask;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.fragment.MusicFragment;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;

/**
 * Copies a record file to the phone's public audio storage under its own name, then closes the
 * progress dialog and tells the user it is saved.
 */
public final class SaveToPhoneTask implements RxUtil.Callback<String> {
    public final MusicFragment fragment;
    public final String path;

    public SaveToPhoneTask(MusicFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        FileP2pUtil.copyPrivateAudioToPublic(this.fragment.getContext(), this.path, FileUtils.getFileName(this.path));
        emitter.onNext("");
    }

    @Override
    public void accept(String str) {
        this.fragment.dismissDialog();
        ToastUtils.showShort(2131821351);
        MusicFragment.runGetRecord(this.fragment);
    }
}
