// Stand-in for AgentWebX5's MiddleWareWebChromeBase: a WebChromeClient in the chrome chain that passes each callback
// on to the next client (subclasses override what they want to see first).
package com.just.agentwebX5;

import android.graphics.Bitmap;
import android.net.Uri;

import com.tencent.smtt.sdk.ValueCallback;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

/**
 * Only the callbacks overridden here travel down the chain; others, such as onJsAlert or
 * onShowCustomView, stop here unless a subclass overrides them, whereas the library's base
 * forwards them.
 */
public class MiddleWareWebChromeBase extends WebChromeClient {
    private WebChromeClient next;

    final void setNext(WebChromeClient next) {
        this.next = next;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (next != null) {
            next.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        if (next != null) {
            next.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        if (next != null) {
            next.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return next != null ? next.onShowFileChooser(view, filePathCallback, params)
                : super.onShowFileChooser(view, filePathCallback, params);
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        if (next != null) {
            next.openFileChooser(uploadFile, acceptType, capture);
        } else {
            super.openFileChooser(uploadFile, acceptType, capture);
        }
    }
}
