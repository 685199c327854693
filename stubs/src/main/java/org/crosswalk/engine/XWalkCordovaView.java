// Stand-in for cordova-plugin-crosswalk-webview (XWalkCordovaView): the Cordova web view of the Crosswalk engine,
// holding the resource client that hears page loads.
package org.crosswalk.engine;

import android.content.Context;
import android.util.AttributeSet;

import org.xwalk.core.XWalkView;

public class XWalkCordovaView extends XWalkView {

    private XWalkCordovaResourceClient resourceClient;

    public XWalkCordovaView(Context context) {
        super(context);
    }

    public XWalkCordovaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setResourceClient(XWalkCordovaResourceClient client) {
        this.resourceClient = client;
    }

    XWalkCordovaResourceClient getResourceClient() {
        return resourceClient;
    }
}
