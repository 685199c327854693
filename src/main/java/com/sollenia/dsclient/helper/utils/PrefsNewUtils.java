/*
 * Wraps one private SharedPreferences file named after the package plus a fixed suffix, opened
 * through init or, failing that, lazily from the application PrefsUtils returns. Writes pick the
 * typed putter from the runtime class of the value, and reads pick the typed getter from the class
 * of the default. A key should therefore be read with a default of the type it was written with; a
 * mismatch ends in the ClassCastException branch and returns the default.
 */
package com.sollenia.dsclient.helper.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A second SharedPreferences store, typed by value: the agreement flags, the unite token JSON and
 * its timer, and small per-user markers. get(key, default) returns the stored value in the
 * default's type.
 */
public class PrefsNewUtils {

    private static final String FILE_NAME = "_new_preference";
    private static PrefsNewUtils instance;
    private SharedPreferences prefs;

    private PrefsNewUtils() {
    }

    /**
     * synchronized, so concurrent first calls share a single instance.
     */
    public static synchronized PrefsNewUtils getInstance() {
        if (instance == null) {
            instance = new PrefsNewUtils();
        }
        return instance;
    }

    public void init(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(context.getPackageName() + FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Each public method goes through here, so a missing init is repaired from the application, or
     * fails with IllegalStateException if there is none yet.
     */
    private SharedPreferences prefs() {
        if (prefs == null) {
            Context app = PrefsUtils.currentApplication();
            if (app == null) {
                throw new IllegalStateException("PrefsNewUtils.init(context) has not been called");
            }
            init(app);
        }
        return prefs;
    }

    private SharedPreferences.Editor edit(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // A null value deletes the key, so a later get returns its default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is saved as its toString text; a Double 1.5 becomes the string "1.5"
            // and must be read back with a String default.
            editor.putString(key, value.toString());
        }
        return editor;
    }

    public void put(String key, Object value) {
        // apply writes to disk in the background, whereas putSync's commit blocks until the write
        // is done.
        edit(key, value).apply();
    }

    /** Like put, but written to disk before returning. */
    public void putSync(String key, Object value) {
        edit(key, value).commit();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key, T defValue) {
        SharedPreferences p = prefs();
        // An absent key returns the default without touching the typed getters, which also covers
        // a null default.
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
            // Reached for a null default or a default of another type: the raw stored object is
            // returned through an unchecked cast.
            return (T) p.getAll().get(key);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public void removeData(String key) {
        // Removal is applied in the background, like put.
        prefs().edit().remove(key).apply();
    }
}
