package app.payment;

import android.app.Activity;
import android.os.Looper;

import com.alipay.sdk.m.a0.a$d;

import handler.MainHandler;

public final class PayContext {
    public final Activity activity;
    public a$d dialog;
    public final MainHandler handler = new MainHandler(this, Looper.getMainLooper(), 3);
    public final String tag;

    public PayContext(Activity activity, String tag) {
        this.activity = activity;
        this.tag = tag;
    }
}
