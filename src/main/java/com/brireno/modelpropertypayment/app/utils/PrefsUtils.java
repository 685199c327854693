package com.brireno.modelpropertypayment.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brireno.common.base.KtxKt;

/**
 * The app's preferences file as the payment module reads it (session and user ids). init names
 * the file; before init the app's default file (package name + "_preference") is used.
 */
public class PrefsUtils {

    private static PrefsUtils instance;
    private final SharedPreferences prefs;

    private PrefsUtils(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public static synchronized void init(Context context, String name, int mode) {
        instance = new PrefsUtils(context.getApplicationContext().getSharedPreferences(name, mode));
    }

    public static synchronized PrefsUtils getInstance() {
        if (instance == null) {
            Context app = KtxKt.getAppContext();
            init(app, app.getPackageName() + "_preference", Context.MODE_PRIVATE);
        }
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }
}
