/*
 * Wipes every key in the menu preference file through the application context.
 */
package com.sollenia.dsclient.view.function;

import android.content.Context;

import com.sollenia.dsclient.view.function.base.ContextUtil;

/**
 * 首页应用菜单的本地配置（常用/全部菜单数据），存于 SharedPreferences 文件 {@link #PREFS_NAME}。
 */
public class MenuHelper {

    public static final String PREFS_NAME = "menu_data_config";

    /** 清除本地保存的菜单数据（切换环境后菜单需重新从服务端获取）。 */
    public static void clearMenuDataConfig() {
        // commit writes synchronously, so the file is empty when this returns.
        ContextUtil.getContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().clear().commit();
    }
}
