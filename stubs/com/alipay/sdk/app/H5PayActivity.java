// Stand-in for the Alipay SDK's H5 pay page activity (com.alipay.sdk.app.H5PayActivity). It shows
// the page of its intent extra "url" in an app.payment.H5WebPayLayout; nothing is paid here, and
// it closes with the default result RESULT_CANCELED (unpaid).
package com.alipay.sdk.app;

import android.app.Activity;
import android.os.Bundle;

import app.payment.H5WebPayLayout;

public class H5PayActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        H5WebPayLayout layout = new H5WebPayLayout(this, getIntent().getStringExtra("url"));
        layout.init();
        setContentView(layout);
    }
}
