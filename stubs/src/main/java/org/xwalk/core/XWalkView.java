// Stand-in for the Crosswalk runtime (org.xwalk.core.XWalkView): here the web view is the system WebView,
// as Cordova's own engine uses it.
package org.xwalk.core;

import android.content.Context;
import android.util.AttributeSet;

import org.apache.cordova.engine.SystemWebView;

public class XWalkView extends SystemWebView {

    public XWalkView(Context context) {
        super(context);
    }

    public XWalkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
