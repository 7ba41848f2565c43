package uitask;

import app.payment.H5WebPayLayout;

/**
 * Posted on the pay page's UI thread with kind 10 once the page reports its sdk_result_code:
 * the pay page closes.
 */
public final class TitleUpdateTask implements Runnable {
    public final H5WebPayLayout layout;
    public final int kind;

    public TitleUpdateTask(H5WebPayLayout layout, int kind) {
        this.layout = layout;
        this.kind = kind;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // kind is not read: every run finishes the layout's activity, closing the pay page.
        this.layout.activity.finish();
    }
}
