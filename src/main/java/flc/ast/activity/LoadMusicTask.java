package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;

/**
 * Loads device audio in the background, then shows either the list or the empty view.
 */
public final class LoadMusicTask implements RxUtil.Callback<List<AudioBean>> {
    public final SelMusicActivity activity;

    public LoadMusicTask(SelMusicActivity selMusicActivity) {
        this.activity = selMusicActivity;
    }

    @Override
    public void doBackground(ObservableEmitter<List<AudioBean>> observableEmitter) {
        // Always emits a fresh, non-null list, empty when loadAudio returns null or nothing.
        ArrayList<AudioBean> arrayList = new ArrayList<>();
        List<AudioBean> loadAudio = MediaLoader.loadAudio();
        if (loadAudio != null && loadAudio.size() > 0) {
            arrayList.addAll(loadAudio);
        }
        observableEmitter.onNext(arrayList);
    }

    @Override
    public void accept(List<AudioBean> list) {
        // An empty result hides the list without clearing the adapter, which keeps whatever it
        // held before.
        if (list != null && list.size() > 0) {
            this.activity.musicAdapter.setList(list);
            this.activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        this.activity.mDataBinding.rvList.setVisibility(View.GONE);
        this.activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }
}
