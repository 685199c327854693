// Stand-in for AgentWebX5's MiddleWareWebClientBase: a WebViewClient in the client chain that passes each callback
// on to the next client (subclasses override what they want to see first).
package com.just.agentwebX5;

import android.graphics.Bitmap;

import com.tencent.smtt.export.external.interfaces.WebResourceError;
import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Only the callbacks overridden here travel down the chain; others, such as shouldInterceptRequest
 * or onReceivedSslError, never reach the app's client unless a subclass forwards them, whereas the
 * library's base passes them on.
 */
public class MiddleWareWebClientBase extends WebViewClient {
    private WebViewClient next;

    final void setNext(WebViewClient next) {
        this.next = next;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return next != null ? next.shouldOverrideUrlLoading(view, url) : super.shouldOverrideUrlLoading(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return next != null ? next.shouldOverrideUrlLoading(view, request) : super.shouldOverrideUrlLoading(view, request);
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (next != null) {
            next.onPageStarted(view, url, favicon);
        } else {
            super.onPageStarted(view, url, favicon);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (next != null) {
            next.onPageFinished(view, url);
        } else {
            super.onPageFinished(view, url);
        }
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        if (next != null) {
            next.onReceivedError(view, errorCode, description, failingUrl);
        } else {
            super.onReceivedError(view, errorCode, description, failingUrl);
        }
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (next != null) {
            next.onReceivedError(view, request, error);
        } else {
            super.onReceivedError(view, request, error);
        }
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse response) {
        if (next != null) {
            next.onReceivedHttpError(view, request, response);
        } else {
            super.onReceivedHttpError(view, request, response);
        }
    }
}
