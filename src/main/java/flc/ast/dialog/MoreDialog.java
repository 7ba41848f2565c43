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
        if (id == 2131363538) {
            dismiss();
        } else if (id == 2131363541) {
            // listener must be set before a choice is tapped, or this throws a
            // NullPointerException. Choices report indexes 0 to 2.
            listener.onSelect(0);
            dismiss();
        } else if (id == 2131363540) {
            listener.onSelect(1);
            dismiss();
        } else if (id == 2131363539) {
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
