package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: the layout from onCreate() is bound into mDataBinding, then initView()
 * and initData() run. View clicks reach onClickCallback; adapter item and child clicks reach
 * onItemClickCallback. Also showDialog/dismissDialog and startActivity(Class).
 */
public abstract class BaseAc<B extends ViewDataBinding> extends BaseNoModelActivity<B> {
}
