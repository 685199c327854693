// Stand-in for AgentWebX5's WebSettings: settings applied to the WebView; getWebSettings() gives the WebView's own.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public interface WebSettings<T> {
    /** Applies these settings to the WebView. */
    WebSettings toSetting(WebView webView);

    T getWebSettings();
}
