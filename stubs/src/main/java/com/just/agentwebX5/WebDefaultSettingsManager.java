// Stand-in for AgentWebX5's WebDefaultSettingsManager: the default settings (JavaScript, DOM storage, file access,
// wide viewport, UTF-8) for one WebView.
package com.just.agentwebX5;

import com.tencent.smtt.sdk.WebView;

public class WebDefaultSettingsManager implements WebSettings<com.tencent.smtt.sdk.WebSettings> {
    private com.tencent.smtt.sdk.WebSettings settings;

    /** A fresh settings object (each WebView gets its own). */
    public static WebDefaultSettingsManager getInstance() {
        return new WebDefaultSettingsManager();
    }

    @Override
    public WebSettings toSetting(WebView webView) {
        settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(false);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setCacheMode(com.tencent.smtt.sdk.WebSettings.LOAD_DEFAULT);
        settings.setDefaultTextEncodingName("utf-8");
        return this;
    }

    @Override
    public com.tencent.smtt.sdk.WebSettings getWebSettings() {
        return settings;
    }
}
