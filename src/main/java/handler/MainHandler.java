package handler;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.payment.PayContext;
import app.payment.PayDialogTask;

/**
 * Main-thread handler of the pay loading dialog (kind 3): message 1, sent 10 s after the dialog
 * shows, dismisses it.
 */
public final class MainHandler extends Handler {
    public final PayContext payContext;
    public final int kind;

    public MainHandler(PayContext payContext, Looper looper, int kind) {
        super(looper);
        this.payContext = payContext;
        this.kind = kind;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        // Only message 1 is handled. Any other what is ignored.
        if (message.what == 1) {
            new PayDialogTask(this.payContext, 1).run();
        }
    }
}
