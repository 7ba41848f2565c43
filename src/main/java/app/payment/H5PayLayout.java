package app.payment;

import android.widget.FrameLayout;

import com.alipay.sdk.app.H5PayActivity;

public abstract class H5PayLayout extends FrameLayout {
    public final H5PayActivity activity;
    public final String url;

    public H5PayLayout(H5PayActivity h5PayActivity, String url) {
        super(h5PayActivity);
        this.activity = h5PayActivity;
        this.url = url;
    }

    public final boolean isUrlEmpty() {
        return "".equals(this.url);
    }

    public abstract void init();
}
