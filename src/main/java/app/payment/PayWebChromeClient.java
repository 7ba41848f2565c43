package app.payment;

import android.view.View;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import uitask.TitleUpdateTask;

public final class PayWebChromeClient extends WebChromeClient {
    public final PayWebView owner;

    public PayWebChromeClient(PayWebView payWebView) {
        this.owner = payWebView;
    }

    @Override // android.webkit.WebChromeClient
    public final boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult result) {
        H5WebPayLayout layout = (H5WebPayLayout) this.owner.layout;
        synchronized (layout) {
            if (message.startsWith("<head>") && message.contains("sdk_result_code:")) {
                layout.activity.runOnUiThread(new TitleUpdateTask(layout, 10));
            }
            result.cancel();
        }
        return true;
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int newProgress) {
        PayWebView payWebView = this.owner;
        if (payWebView.config.showProgress) {
            if (newProgress > 90) {
                payWebView.progressBar.setVisibility(View.INVISIBLE);
                return;
            }
            if (payWebView.progressBar.getVisibility() == View.INVISIBLE) {
                payWebView.progressBar.setVisibility(View.VISIBLE);
            }
            payWebView.progressBar.setProgress(newProgress);
            return;
        }
        payWebView.progressBar.setVisibility(View.GONE);
    }

    @Override // android.webkit.WebChromeClient
    public final void onReceivedTitle(WebView webView, String title) {
        PayWebView payWebView = this.owner;
        H5WebPayLayout layout = (H5WebPayLayout) payWebView.layout;
        synchronized (layout) {
            if (!title.startsWith("http") && !payWebView.getUrl().endsWith(title)) {
                layout.titleBar.getTitle().setText(title);
            }
        }
    }
}
