/*
 * Keeps one lazily created instance that reads a private preferences file named after the app
 * package plus FILE_NAME. The file is opened by init, or on first access through prefs() with the
 * context from KtxKt.getAppContext if init was never called. get picks the typed getter from the
 * runtime type of the default, and removeData deletes one key.
 */
package com.brireno.modelpropertypayment.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.brireno.common.base.KtxKt;

/**
 * The app's second preferences file (package name + "_new_preference"): the unite token JSON
 * and small flags. get(key, default) answers in the default's type.
 */
public class PrefsNewUtils {

    private static final String FILE_NAME = "_new_preference";
    private static PrefsNewUtils instance;
    private SharedPreferences prefs;

    private PrefsNewUtils() {
    }

    public static synchronized PrefsNewUtils getInstance() {
        if (instance == null) {
            instance = new PrefsNewUtils();
        }
        return instance;
    }

    public void init(Context context) {
        // For a package named a.b the file is a.b_new_preference; calling init again replaces the
        // handle with the one for the new context's package.
        prefs = context.getApplicationContext().getSharedPreferences(context.getPackageName() + FILE_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences prefs() {
        if (prefs == null) {
            init(KtxKt.getAppContext());
        }
        return prefs;
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        SharedPreferences p = prefs();
        // A missing key returns the default object itself, including a null default, without
        // touching any getter.
        if (!p.contains(key)) {
            return defValue;
        }
        try {
            if (defValue instanceof Boolean) {
                return (T) Boolean.valueOf(p.getBoolean(key, (Boolean) defValue));
            } else if (defValue instanceof Integer) {
                return (T) Integer.valueOf(p.getInt(key, (Integer) defValue));
            } else if (defValue instanceof Long) {
                return (T) Long.valueOf(p.getLong(key, (Long) defValue));
            } else if (defValue instanceof Float) {
                return (T) Float.valueOf(p.getFloat(key, (Float) defValue));
            } else if (defValue instanceof String) {
                return (T) p.getString(key, (String) defValue);
            }
            // Reached for a null default or an unlisted type such as a Set; the stored value is
            // returned as is, and since the cast is unchecked a wrong type only shows where the
            // caller uses it.
            return (T) p.getAll().get(key);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void removeData(String key) {
        // apply commits the in-memory change at once and writes the file in the background, so a
        // get right after no longer sees the key.
        prefs().edit().remove(key).apply();
    }
}
