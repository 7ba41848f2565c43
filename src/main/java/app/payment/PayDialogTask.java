package app.payment;

import android.app.Dialog;

import com.alipay.sdk.m.a0.a$d;

import paylog.PayLogger;

public final class PayDialogTask implements Runnable {
    public final int action;
    public final PayContext payContext;

    public PayDialogTask(PayContext payContext, int action) {
        this.action = action;
        this.payContext = payContext;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                PayContext payContext = this.payContext;
                if (payContext.dialog == null) {
                    payContext.dialog = new a$d(payContext, payContext.activity);
                    payContext.dialog.setCancelable(false);
                }
                try {
                    if (!payContext.dialog.isShowing()) {
                        payContext.dialog.show();
                        payContext.handler.sendEmptyMessageDelayed(1, 10000L);
                        return;
                    } else {
                        return;
                    }
                } catch (Exception e) {
                    PayLogger.log(e);
                    return;
                }
            default:
                PayContext payContext2 = this.payContext;
                Dialog dialog = payContext2.dialog;
                if (dialog != null && dialog.isShowing()) {
                    try {
                        payContext2.handler.removeMessages(1);
                        payContext2.dialog.dismiss();
                        return;
                    } catch (Exception e2) {
                        PayLogger.log(e2);
                        return;
                    }
                } else {
                    return;
                }
        }
    }
}
