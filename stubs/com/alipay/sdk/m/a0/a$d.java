// Stand-in for the Alipay SDK's loading dialog (com.alipay.sdk.m.a0.a$d), as app.payment builds it:
// new a$d(PayContext, Activity). A plain dialog with a spinner.
package com.alipay.sdk.m.a0;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

import app.payment.PayContext;

public class a$d extends Dialog {

    public a$d(PayContext payContext, Activity activity) {
        super(activity);
        setContentView(new ProgressBar(activity));
    }
}
