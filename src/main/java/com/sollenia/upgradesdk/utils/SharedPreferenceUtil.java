/*
 * Reads and writes strings in the private preferences file "upgradesdk". save uses apply, so the
 * value is visible to reads at once and written to disk later.
 */
package com.sollenia.upgradesdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** The upgrade SDK's own settings (check URL, installed version, unpack path). */
public class SharedPreferenceUtil {
    private final SharedPreferences sp;

    public SharedPreferenceUtil(Context context) {
        sp = context.getSharedPreferences("upgradesdk", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public void save(String key, String value) {
        sp.edit().putString(key, value).apply();
    }
}
