package app.payment;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.H5PayActivity;

/**
 * The H5 pay page: a title bar over a PayWebView that loads the page's url.
 */
public final class H5WebPayLayout extends H5PayLayout {
    public TitleBar titleBar;
    public PayWebView webView;

    public H5WebPayLayout(H5PayActivity h5PayActivity, String url) {
        super(h5PayActivity, url);
    }

    @Override // app.payment.H5PayLayout
    public void init() {
        // A vertical column, with the title bar on top and the web view below it.
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        this.titleBar = new TitleBar(getContext());
        // Passing true asks for the progress bar to be shown.
        this.webView = new PayWebView(this, true);
        column.addView(this.titleBar);
        column.addView(this.webView);
        // Both views are attached before any load starts, so the chrome client can reach the bar
        // and the title.
        addView(column);
        // A blank url loads nothing and leaves the page empty.
        if (!isUrlEmpty()) {
            this.webView.webView.loadUrl(this.url);
        }
    }

    public static final class TitleBar extends LinearLayout {
        private final TextView title;

        public TitleBar(Context context) {
            super(context);
            this.title = new TextView(context);
            addView(this.title);
        }

        public TextView getTitle() {
            return this.title;
        }
    }
}
