/*
 * Shows a 3-D Secure card check page in a WebView and reports the outcome. showUrl loads the page,
 * and the WebViewClient shows a blocking progress dialog while each page loads and hides it when
 * loading finishes. The page signals completion by calling on3dsRequestCompleted on the object
 * exposed to JavaScript, which finishes the screen with CardResult.SUCCESS. The progress dialog is
 * created on first use, kept in a field and reused after that.
 */
package com.lanviren.taxi.android.presentation.credit_card.card3DS;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import base.BaseScreenActivity;
import base.ProgressDialog;

import cardscreen.Card3DSecureContract;

import com.lanviren.taxi.passenger.bto.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import lang.LazyView;

import payment.ViewEvent;

import presenter.Presenter;

import results.CardResult;

import util.ActivityUtils;

public final class Card3DSecureActivity extends BaseScreenActivity<Presenter<?>, ViewEvent, Card3DSecureContract.Model> implements Card3DSecureContract {
    public ProgressDialog progressDialog;
    public final LazyView webViewHolder;
    public final WebViewClient webViewClient;

    public Card3DSecureActivity() {
        final class WebViewProvider extends Lambda implements Function0 {
            public WebViewProvider() {
                super(0);
            }

            @Override
            public final Object invoke() {
                // Looks the WebView up in the current content view, so it only resolves once
                // onCreate has set the layout.
                return (WebView) Card3DSecureActivity.this.findViewById(R.id.card_3d_secure_webview);
            }
        }
        this.webViewHolder = new LazyView<>(new WebViewProvider());
        this.webViewClient = new WebViewClient() {
            @Override
            public final void onPageFinished(WebView view, String url) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageFinished(view, url);
                // Runs after every page finish, redirects included, and hides the dialog shown by
                // onPageStarted.
                setLoading(false);
            }

            @Override
            public final void onPageStarted(WebView view, String url, Bitmap favicon) {
                Intrinsics.checkNotNullParameter(view, "view");
                Intrinsics.checkNotNullParameter(url, "url");
                super.onPageStarted(view, url, favicon);
                setLoading(true);
            }
        };
    }

    /** Bridge exposed to the 3-D Secure page as "callback_3ds". */
    public final class JsCallback {
        @JavascriptInterface
        public final void on3dsRequestCompleted() {
            if (isFinishing()) {
                return;
            }
            finishWithResult(CardResult.SUCCESS);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.setLayoutWithFlags(this, R.layout.card_3d_secure);
        WebView webView = (WebView) this.webViewHolder.get();
        webView.setWebViewClient(this.webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        // Added before any page is loaded because JavaScript only sees an injected object after
        // the next page load; the page reaches it as callback_3ds.on3dsRequestCompleted().
        webView.addJavascriptInterface(new JsCallback(), "callback_3ds");
    }

    @Override
    public final void setLoading(boolean show) {
        // The dialog is also hidden whenever the activity is finishing, so a late page start
        // cannot raise it over a closing screen.
        if (!show || isFinishing()) {
            ProgressDialog progressDialog = this.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            return;
        }
        ProgressDialog dialog = this.progressDialog;
        if (dialog == null) {
            dialog = new ProgressDialog(this);
            dialog.setMessage(getString(R.string.General_Progress));
            this.progressDialog = dialog;
        }
        dialog.setCancelable(false);
        dialog.listener = this;
        // If canShowDialog refuses, the dialog stays set up but is not shown. If showDialog fails,
        // the dialog is dismissed and an exception is thrown.
        if (!canShowDialog()) {
            return;
        }
        if (showDialog(dialog)) {
            return;
        }
        dialog.dismiss();
        throw new RuntimeException("Dialog was not shown.");
    }

    @Override
    public final void showUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        ((WebView) this.webViewHolder.get()).loadUrl(url);
    }
}
