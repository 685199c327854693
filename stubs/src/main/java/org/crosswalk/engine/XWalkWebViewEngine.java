// Stand-in for cordova-plugin-crosswalk-webview (XWalkWebViewEngine): a Cordova web view engine on the system
// WebView (Cordova's own engine) that also tells the view's XWalkCordovaResourceClient of loads, progress and navigations.
package org.crosswalk.engine;

import android.webkit.WebView;

import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaResourceApi;
import org.apache.cordova.CordovaWebView;
import org.apache.cordova.CordovaWebViewEngine;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginManager;
import org.apache.cordova.engine.SystemWebChromeClient;
import org.apache.cordova.engine.SystemWebViewClient;
import org.apache.cordova.engine.SystemWebViewEngine;

public class XWalkWebViewEngine extends SystemWebViewEngine {

    private final XWalkCordovaView view;

    public XWalkWebViewEngine(XWalkCordovaView view) {
        super(view);
        this.view = view;
    }

    @Override
    public void init(CordovaWebView parentWebView, CordovaInterface cordova, CordovaWebViewEngine.Client client,
                     CordovaResourceApi resourceApi, PluginManager pluginManager,
                     NativeToJsMessageQueue nativeToJsMessageQueue) {
        super.init(parentWebView, cordova, client, resourceApi, pluginManager, nativeToJsMessageQueue);
        // Only navigations, finished loads and progress reach the resource client in this stub;
        // the plugin's client also hears load starts and load errors.
        view.setWebViewClient(new SystemWebViewClient(this) {
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                XWalkCordovaResourceClient rc = view.getResourceClient();
                if (rc != null && rc.shouldOverrideUrlLoading(view, url)) {
                    return true;
                }
                return super.shouldOverrideUrlLoading(webView, url);
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                XWalkCordovaResourceClient rc = view.getResourceClient();
                if (rc != null) rc.onLoadFinished(view, url);
            }
        });
        view.setWebChromeClient(new SystemWebChromeClient(this) {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                super.onProgressChanged(webView, newProgress);
                XWalkCordovaResourceClient rc = view.getResourceClient();
                if (rc != null) rc.onProgressChanged(view, newProgress);
            }
        });
    }
}
