package flc.ast.activity;

import android.view.View;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.LocalMediaLoader;

import stark.common.basic.utils.RxUtil;

/**
 * Loads local videos in the background, then shows either the list or the empty view.
 */
public final class SelVideoLoadCallback implements RxUtil.Callback<List> {
    public final SelVideoActivity activity;

    public SelVideoLoadCallback(SelVideoActivity selVideoActivity) {
        this.activity = selVideoActivity;
    }

    @Override
    public void doBackground(ObservableEmitter<List> observableEmitter) {
        // Emits a fresh list, empty when nothing is found, so accept never receives null from
        // here.
        ArrayList arrayList = new ArrayList();
        ArrayList videoList = LocalMediaLoader.loadMedia(this.activity.mContext, 2);
        if (videoList.size() > 0) {
            arrayList.addAll(videoList);
        }
        observableEmitter.onNext(arrayList);
    }

    @Override
    public void accept(List list) {
        // An empty result hides the list without clearing the adapter, which keeps whatever it
        // held before.
        if (list != null && list.size() > 0) {
            SelVideoActivity.getVideoAdapter(this.activity).setList(list);
            this.activity.mDataBinding.rvList.setVisibility(View.VISIBLE);
            this.activity.mDataBinding.emptyView.setVisibility(View.GONE);
            return;
        }
        this.activity.mDataBinding.rvList.setVisibility(View.GONE);
        this.activity.mDataBinding.emptyView.setVisibility(View.VISIBLE);
    }
}
