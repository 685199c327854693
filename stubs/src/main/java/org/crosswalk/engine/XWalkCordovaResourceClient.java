// Stand-in for cordova-plugin-crosswalk-webview (XWalkCordovaResourceClient): hears page loads, progress and
// navigations of the Crosswalk engine's view; by default it lets every navigation through.
package org.crosswalk.engine;

import org.xwalk.core.XWalkView;

public class XWalkCordovaResourceClient {

    protected final XWalkWebViewEngine parentEngine;

    public XWalkCordovaResourceClient(XWalkWebViewEngine parentEngine) {
        this.parentEngine = parentEngine;
    }

    public void onLoadFinished(XWalkView view, String url) {
    }

    public void onProgressChanged(XWalkView view, int progressInPercent) {
    }

    public boolean shouldOverrideUrlLoading(XWalkView view, String url) {
        return false;
    }
}
