package app.payment;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

/**
 * The pay page's web view with its progress bar above it; its PayWebChromeClient drives the
 * progress bar and the layout's title.
 */
public final class PayWebView extends LinearLayout {
    public final H5PayLayout layout;
    public final Config config;
    public final ProgressBar progressBar;
    public final WebView webView;

    public PayWebView(H5PayLayout layout, boolean showProgress) {
        super(layout.getContext());
        setOrientation(VERTICAL);
        this.layout = layout;
        // The bar is added whatever showProgress says; config only records the choice.
        this.config = new Config(showProgress);
        // The horizontal style gives a determinate bar that can be filled from 0 to 100.
        this.progressBar = new ProgressBar(layout.getContext(), null, android.R.attr.progressBarStyleHorizontal);
        addView(this.progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        this.webView = new WebView(layout.getContext());
        // The client is set before anything loads, so progress from the first page is seen.
        this.webView.setWebChromeClient(new PayWebChromeClient(this));
        addView(this.webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public String getUrl() {
        return this.webView.getUrl();
    }

    /**
     * The script goes through loadUrl, so it must be given as a javascript: url.
     */
    public void loadJavascript(String script) {
        this.webView.loadUrl(script);
    }

    public static final class Config {
        public final boolean showProgress;

        public Config(boolean showProgress) {
            this.showProgress = showProgress;
        }
    }
}
