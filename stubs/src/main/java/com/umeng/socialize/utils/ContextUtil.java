// Stand-in for the Umeng share SDK (ContextUtil): the running application's package name.
package com.umeng.socialize.utils;

import android.app.ActivityThread;
import android.app.Application;

public class ContextUtil {

    private ContextUtil() {
    }

    public static String getPackageName() {
        Application app = ActivityThread.currentApplication();
        return app == null ? null : app.getPackageName();
    }
}
