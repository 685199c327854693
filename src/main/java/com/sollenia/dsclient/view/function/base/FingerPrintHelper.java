/*
 * Clears every key in the fingerprint preference file through the application context; commit
 * finishes the write before returning.
 */
package com.sollenia.dsclient.view.function.base;

import android.content.Context;

/**
 * 指纹模式的本地配置，存于 SharedPreferences 文件 {@link #PREFS_NAME}。
 */
public class FingerPrintHelper {

    public static final String PREFS_NAME = "finger_print_config";

    /** 清除指纹模式数据。 */
    public static void clearConfig() {
        ContextUtil.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
