/*
 * Tests showRecharge and the PaymentActivity it starts. It covers the intent extras that name the
 * layout, views and URL, the page load and loading title, and three ways to close the screen: the
 * close button, the JavaScript bridge's close and the back key. Each close records the status
 * event PAYMENT_EVENT FINISH on the context.
 */
package com.jaltemex.mobile.androidane.paymentHelper;

import static com.jaltemex.mobile.androidane.AirRuntime.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.TextView;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREObject;
import com.jaltemex.mobile.androidane.AirRuntime;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import air.com.jaltemex.android.myhomedk.AppEntry;
import air.com.jaltemex.android.myhomedk.R;

import java.util.Arrays;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PaymentHelperTest {

    /**
     * Compared with the orderRequestUrl extra and with the URL the shadow WebView records as last
     * loaded.
     */
    private static final String URL = "http://localhost/pay?order=42";

    private Activity app;
    private FREContext context;

    @Before
    public void setUp() {
        // the loading task waits up to 20 s in the background: it is held back, not waited for
        ShadowPausedAsyncTask.overrideExecutor(new PausedExecutorService());
        app = Robolectric.setupActivity(AppEntry.class);
        context = AirRuntime.start(new PaymentHelperExtension(), app);
    }

    /**
     * Checks that showRecharge returns null, then builds the started PaymentActivity from the
     * recorded intent, since Robolectric records started activities without launching them.
     */
    private PaymentActivity showRecharge() {
        assertNull(call(context, "showRecharge", FREObject.newObject(URL)));
        Intent started = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(PaymentActivity.class, started).setup().get();
    }

    @Test
    public void showRechargeStartsThePaymentScreenWithLayoutViewsAndUrl() {
        call(context, "showRecharge", FREObject.newObject(URL));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), started.getComponent().getClassName());
        // The layout and view ids travel as int extras, so 0 here would mean the extra was
        // missing.
        assertEquals(R.layout.payment_view, started.getIntExtra("layoutId", 0));
        assertEquals(R.id.paymentViewTitle, started.getIntExtra("titleViewId", 0));
        assertEquals(R.id.paymentWebView, started.getIntExtra("webViewId", 0));
        assertEquals(R.id.paymentCloseButton, started.getIntExtra("closeButtonId", 0));
        assertEquals(URL, started.getStringExtra("orderRequestUrl"));
    }

    @Test
    public void thePaymentScreenLoadsTheUrlAndShowsTheLoadingTitle() {
        PaymentActivity payment = showRecharge();

        WebView webView = payment.findViewById(R.id.paymentWebView);
        assertEquals(URL, shadowOf(webView).getLastLoadedUrl());
        // The title shows the loading text right after setup.
        assertEquals("页面加载中，请稍候...", ((TextView) payment.findViewById(R.id.paymentViewTitle)).getText().toString());
    }

    @Test
    public void theCloseButtonClosesTheScreenAndSendsPaymentEventFinish() {
        PaymentActivity payment = showRecharge();

        payment.findViewById(R.id.paymentCloseButton).performClick();

        assertTrue(payment.isFinishing());
        // Exactly one status event is recorded, so a second close path firing as well would fail
        // the test.
        assertEquals(Collections.singletonList("PAYMENT_EVENT FINISH"), context.getStatusEvents());
    }

    @Test
    public void theJavaScriptBridgeClosesOnlyOnClose() {
        PaymentActivity payment = showRecharge();
        // The bridge is registered on the WebView under the name "android". jsMethod("pay") leaves
        // the screen open with no event, while "close" finishes it and records one.
        PaymentActivity.JsObject bridge = (PaymentActivity.JsObject) shadowOf(payment.webView).getJavascriptInterface("android");

        bridge.jsMethod("pay");
        assertFalse(payment.isFinishing());
        assertTrue(context.getStatusEvents().isEmpty());

        bridge.jsMethod("close");
        assertTrue(payment.isFinishing());
        assertEquals(Arrays.asList("PAYMENT_EVENT FINISH"), context.getStatusEvents());
    }

    @Test
    public void theBackKeyWithNoPageHistorySendsTheEventAndCloses() {
        PaymentActivity payment = showRecharge();

        // Both the down and the up event are sent, as in a full key press. With no page history
        // the screen closes instead of moving the WebView back.
        payment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        payment.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));

        assertTrue(payment.isFinishing());
        assertEquals(Arrays.asList("PAYMENT_EVENT FINISH"), context.getStatusEvents());
    }

    @Test
    public void showRechargeWithoutAnArgumentIsLoggedAndStartsNothing() {
        // Without the URL argument the function catches ArrayIndexOutOfBoundsException, logs it
        // under ane, returns null and starts no activity.
        assertNull(call(context, "showRecharge"));

        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowLog.getLogsForTag("ane").stream().anyMatch(l -> l.throwable instanceof ArrayIndexOutOfBoundsException));
    }
}
