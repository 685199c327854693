package com.sollenia.dsclient.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * The Cordova shell's push registration (JPush host, not present here): keeps the alias and tags
 * the H5 side sets and whether the shell is in the foreground.
 */
public class JPushManager {
    private Context context;
    private boolean resumed;

    public void newInstence(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void initJPush() {
        resumed = false;
    }

    public void onResumeJPush() {
        resumed = true;
    }

    public void onPauseJPush() {
        resumed = false;
    }

    public boolean isResumed() {
        return resumed;
    }

    public void setAliasAndTags(String alias, Set<String> tags) {
        SharedPreferences sp = context.getSharedPreferences("jpush", Context.MODE_PRIVATE);
        sp.edit().putString("alias", alias)
                .putStringSet("tags", tags == null ? new HashSet<String>() : tags)
                .apply();
    }
}
