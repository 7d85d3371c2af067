/*
 * Robolectric tests of the 3-D Secure card screen: a secure window with a JavaScript-enabled
 * WebView, its client and a bridge object; showUrl loading the page; a progress dialog tied to
 * page start and finish; and the bridge finishing the screen with SUCCESS. The activity is built
 * and set up in field initialisers, so each test starts from a fresh one.
 */
package com.lanviren.taxi.android.presentation.credit_card.card3DS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.WindowManager;
import android.webkit.WebView;

import base.BaseScreenActivity;

import com.lanviren.taxi.passenger.bto.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import results.CardResult;

@RunWith(RobolectricTestRunner.class)
public class Card3DSecureActivityTest {
    private final Card3DSecureActivity activity = Robolectric.buildActivity(Card3DSecureActivity.class).setup().get();
    private final WebView webView = activity.findViewById(R.id.card_3d_secure_webview);

    private Card3DSecureActivity.JsCallback bridge() {
        // Fetches the object registered on the WebView under callback_3ds, the name the page's
        // script calls.
        return (Card3DSecureActivity.JsCallback) shadowOf(webView).getJavascriptInterface("callback_3ds");
    }

    @Test
    public void opensASecureWebViewWithClientScriptAndBridge() {
        // Non-zero masked flags mean FLAG_SECURE is set on the window.
        assertNotEquals(0, activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE);
        ShadowWebView shadow = shadowOf(webView);
        // The activity's own client must be the one installed, so the page events called below
        // reach it.
        assertSame(activity.webViewClient, shadow.getWebViewClient());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        assertNotNull(bridge());
    }

    @Test
    public void showUrlLoadsThePage() {
        activity.showUrl("https://bank.example/3ds");
        assertEquals("https://bank.example/3ds", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void pageStartShowsTheProgressDialogAndPageFinishHidesIt() {
        // Calls the client directly, as the WebView would when a page starts loading.
        activity.webViewClient.onPageStarted(webView, "https://bank.example/3ds", null);
        base.ProgressDialog dialog = activity.progressDialog;
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertTrue(dialog.isShowing());
        // Not cancelable, so the user cannot dismiss it while the page loads.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(activity.getString(R.string.General_Progress), shadowOf(dialog).getMessage());

        activity.webViewClient.onPageFinished(webView, "https://bank.example/3ds");
        assertFalse(dialog.isShowing());
        // After page finish hides it, a new page start must show the same dialog again, not make
        // another one.
        activity.webViewClient.onPageStarted(webView, "https://bank.example/next", null);
        assertSame(dialog, activity.progressDialog);
        assertTrue(dialog.isShowing());
    }

    @Test
    public void bridgeCallFinishesWithSuccessOnce() {
        bridge().on3dsRequestCompleted();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(CardResult.SUCCESS,
                shadowOf(activity).getResultIntent().getSerializableExtra(BaseScreenActivity.EXTRA_RESULT));

        // Resets the result so that a second bridge call can be seen; since RESULT_CANCELED stays,
        // the bridge sets a result only once.
        activity.setResult(Activity.RESULT_CANCELED);
        bridge().on3dsRequestCompleted();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }
}
