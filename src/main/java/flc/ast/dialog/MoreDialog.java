package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import flc.ast.R;
import flc.ast.databinding.DialogMoreBinding;

import listener.MoreListener;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 更多弹框
 */
public class MoreDialog extends BaseSmartDialog<DialogMoreBinding> implements View.OnClickListener {
    private boolean isVideo;

    public MoreDialog(@NonNull Context context) {
        super(context);
    }


    @Override
    public void initView(View view) {
        // All four text views are routed to onClick, which tells them apart by view id.
        mDataBinding.firstTextView.setOnClickListener(this);
        mDataBinding.fourthTextView.setOnClickListener(this);
        mDataBinding.thirdTextView.setOnClickListener(this);
        mDataBinding.secondTextView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // This id closes the dialog without notifying the listener.
        if (id == R.id.tvMoreCancel) {
            dismiss();
        } else if (id == R.id.tvMoreRename) {
            // listener must be set before a choice is tapped, or this throws a
            // NullPointerException. Choices report indexes 0 to 2.
            listener.onSelect(0);
            dismiss();
        } else if (id == R.id.tvMoreSave) {
            listener.onSelect(1);
            dismiss();
        } else if (id == R.id.tvMoreDelete) {
            listener.onSelect(2);
            dismiss();
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_more;
    }

    private MoreListener listener;

    public void setListener(MoreListener listener) {
        this.listener = listener;
    }
}
