package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogRenameBinding;

import task.StatusListener;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 重命名提示框: hands the typed name to its listener. An empty name shows a message and keeps the
 * dialog open.
 */
public class RenameDialog extends BaseSmartDialog<DialogRenameBinding> implements View.OnClickListener {
    private final StatusListener listener;

    public RenameDialog(@NonNull Context context, StatusListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public void initView(View view) {
        mDataBinding.firstTextView.setOnClickListener(this);
        mDataBinding.secondTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // firstTextView cancels. Any other registered view, which is only secondTextView,
        // confirms.
        if (v == mDataBinding.firstTextView) {
            dismiss();
            return;
        }
        String name = mDataBinding.editText.getText().toString();
        // Only a zero-length name is refused. A name of spaces passes this check.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort(R.string.name_empty);
            return;
        }
        // The listener gets the name before the dialog closes.
        listener.onStatus(name);
        dismiss();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_rename;
    }
}
