package flc.ast.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;

import flc.ast.R;
import flc.ast.databinding.DialogSaveBinding;

import listener.SaveListener;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 保存命名提示框
 */
public class SaveDialog extends BaseSmartDialog<DialogSaveBinding> implements View.OnClickListener {

    public SaveDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public void initView(View view) {
        mDataBinding.secondTextView.setOnClickListener(this);
        mDataBinding.thirdTextView.setOnClickListener(this);
        mDataBinding.firstTextView.setOnClickListener(this);
        mDataBinding.fourthTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Three of the four views only close the dialog. The remaining id confirms the name.
        if (id == R.id.tvSaveTitle || id == R.id.tvSaveClose || id == R.id.tvSaveCancel) {
            dismiss();
            return;
        }
        if (id == R.id.tvSaveConfirm) {
            String fileName = mDataBinding.editText.getText().toString();
            // An empty name shows a message and keeps the dialog open.
            if (TextUtils.isEmpty(fileName)) {
                ToastUtils.showShort(R.string.name_empty);
                return;
            }
            // A name rejected by StringUtils.isSpace also shows a message and keeps the dialog open.
            if (StringUtils.isSpace(fileName)) {
                ToastUtils.showShort(R.string.name_invalid);
                return;
            }
            // listener must be set before confirming, or this throws a NullPointerException. The
            // dialog closes only after a valid name is handed on.
            listener.onSave(fileName);
            dismiss();
        }
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_save;
    }

    private SaveListener listener;

    public void setListener(SaveListener listener) {
        this.listener = listener;
    }
}
