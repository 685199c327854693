// Stand-in for AgentWebX5's DefaultWebClient: last link of the client chain before the app's WebViewClient; when the
// app's client lets a link through and its scheme is not a web one, it opens the app that handles it (asking first
// with OpenOtherPageWays.ASK), and swallows a scheme nothing handles when told to intercept unknown schemes.
package com.just.agentwebX5;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.tencent.smtt.export.external.interfaces.WebResourceRequest;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.net.URISyntaxException;

public class DefaultWebClient extends MiddleWareWebClientBase {
    public enum OpenOtherPageWays {
        ASK
    }

    private final Activity activity;
    private final OpenOtherPageWays openOtherPageWays;
    private final boolean interceptUnknownScheme;

    DefaultWebClient(Activity activity, WebViewClient appClient, OpenOtherPageWays ways, boolean interceptUnknownScheme) {
        this.activity = activity;
        this.openOtherPageWays = ways;
        this.interceptUnknownScheme = interceptUnknownScheme;
        setNext(appClient);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return super.shouldOverrideUrlLoading(view, url) || handleOtherScheme(url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return super.shouldOverrideUrlLoading(view, request)
                || (request != null && request.getUrl() != null && handleOtherScheme(request.getUrl().toString()));
    }

    private boolean handleOtherScheme(String url) {
        if (url == null) {
            return false;
        }
        String scheme = Uri.parse(url).getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || scheme.equals("file")
                || scheme.equals("about") || scheme.equals("data") || scheme.equals("javascript")) {
            return false;
        }
        final Intent intent;
        try {
            intent = url.startsWith("intent:") ? Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        } catch (URISyntaxException e) {
            return interceptUnknownScheme;
        }
        PackageManager pm = activity.getPackageManager();
        if (intent.resolveActivity(pm) == null) {
            return interceptUnknownScheme;
        }
        if (openOtherPageWays == OpenOtherPageWays.ASK) {
            new AlertDialog.Builder(activity)
                    .setMessage("即将离开当前页面，打开其他应用")
                    .setNegativeButton(android.R.string.cancel, null)
                    .setPositiveButton(android.R.string.ok, (d, w) -> open(intent))
                    .show();
        } else {
            open(intent);
        }
        return true;
    }

    private void open(Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.e("DefaultWebClient", "no app for " + intent);
        }
    }
}
