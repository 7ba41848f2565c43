package app.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;

import com.alipay.sdk.app.H5PayActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class H5PayPageTest {
    private H5PayActivity activity;
    private H5WebPayLayout layout;
    private PayWebView page;
    private WebChromeClient client;

    @Before
    public void openPage() {
        Intent intent = new Intent().putExtra("url", "https://pay.test/h5");
        ActivityController<H5PayActivity> controller = Robolectric.buildActivity(H5PayActivity.class, intent).setup();
        activity = controller.get();
        // The pay layout is the first child of the activity's content view.
        layout = (H5WebPayLayout) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        page = layout.webView;
        // All callbacks below go through the chrome client set on the inner web view.
        client = shadowOf(page.webView).getWebChromeClient();
    }

    @Test
    public void progressBarFollowsTheLoad() {
        client.onProgressChanged(page.webView, 40);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        assertEquals(40, page.progressBar.getProgress());
        // At 95 the bar is hidden but keeps its space; a later lower value shows it again with
        // that value.
        client.onProgressChanged(page.webView, 95);
        assertEquals(View.INVISIBLE, page.progressBar.getVisibility());
        client.onProgressChanged(page.webView, 10);
        assertEquals(View.VISIBLE, page.progressBar.getVisibility());
        assertEquals(10, page.progressBar.getProgress());

        // A page built with false keeps its bar GONE whatever the progress.
        PayWebView plain = new PayWebView(layout, false);
        shadowOf(plain.webView).getWebChromeClient().onProgressChanged(plain.webView, 40);
        assertEquals(View.GONE, plain.progressBar.getVisibility());
    }

    @Test
    public void titleBarShowsThePageTitleButNotItsAddress() {
        client.onReceivedTitle(page.webView, "Checkout");
        assertEquals("Checkout", layout.titleBar.getTitle().getText().toString());
        // Neither the page's own URL nor "h5", its last path part, replaces the shown title.
        client.onReceivedTitle(page.webView, "https://pay.test/h5");
        client.onReceivedTitle(page.webView, "h5");
        assertEquals("Checkout", layout.titleBar.getTitle().getText().toString());
    }

    @Test
    public void resultPromptClosesThePageUnpaid() {
        JsPromptResult other = new JsPromptResult(null);
        // A prompt starting with "<head>" is consumed even without a result code, but the page
        // stays open.
        assertTrue(client.onJsPrompt(page.webView, "u", "<head>hello", "", other));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());

        // A prompt carrying sdk_result_code:6001 finishes the activity with RESULT_CANCELED.
        assertTrue(client.onJsPrompt(page.webView, "u", "<head>sdk_result_code:6001", "", new JsPromptResult(null)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void jsBridgeCallbackRunsOnce() throws Exception {
        // The single quotes in the callback name and in the JSON are dropped, since both end up
        // inside single-quoted JavaScript strings.
        SpatialAudioHelper callback = new SpatialAudioHelper(page, "v", "cb'7");
        callback.callbackToJs(new JSONObject().put("memo", "it's"));
        assertEquals("javascript:window.AlipayJSBridge.callBackFromNativeFunc('cb7','{\"memo\":\"its\"}');",
                shadowOf(page.webView).getLastLoadedUrl());
        page.webView.loadUrl("about:blank");
        // A second call loads nothing, so the last URL stays about:blank.
        callback.callbackToJs(new JSONObject());
        assertEquals("about:blank", shadowOf(page.webView).getLastLoadedUrl());
    }

    @Test
    public void loadingDialogShowsAndTimesOut() {
        PayContext context = new PayContext(activity, "pay");
        // 0 shows a dialog that cannot be cancelled by the user; 1 dismisses it.
        new PayDialogTask(context, 0).run();
        assertTrue(context.dialog.isShowing());
        assertFalse(shadowOf(context.dialog).isCancelable());
        new PayDialogTask(context, 1).run();
        assertFalse(context.dialog.isShowing());
        // Dismissing also removes the pending message 1, so nothing fires later.
        assertFalse(context.handler.hasMessages(1));

        new PayDialogTask(context, 0).run();
        // Left alone, a shown dialog closes itself within 10 s of looper time.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(10));
        assertFalse(context.dialog.isShowing());
    }
}
