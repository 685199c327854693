/*
 * Starts and stops the background upgrade check by saving the check URL, version and template
 * directory through SharedPreferenceUtil, then starting CheckService with a bare Intent. Each
 * openCheckService overload fills in its missing arguments and ends in either the four-argument
 * version without a Handler or the five-argument version with one. A missing URL or version is
 * read from what an earlier call saved, falling back to the Config defaults, so a later call
 * without arguments reuses the last saved values. openUpgradeService passes a CheckResult to
 * UpgradeService, and getTemplateDirPath reads back the saved directory.
 */
package com.sollenia.upgradesdk.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import com.sollenia.upgradesdk.Config;
import com.sollenia.upgradesdk.Service.CheckService;
import com.sollenia.upgradesdk.Service.UpgradeService;
import com.sollenia.upgradesdk.response.CheckResult;

/**
 * 升级工具类
 */
public class CheckUpgradeUtil {


    /**
     * 开启检测服务,已有url方式
     * @param context
     */
    public static void openCheckService(Context context) {
        SharedPreferenceUtil sp = new SharedPreferenceUtil(context);
        // Falls back to Config.DEFAULT_URL_CHECK only when no URL was saved by an earlier call.
        String url = sp.getString("checkUrl", Config.DEFAULT_URL_CHECK);
        openCheckService(context, url);
    }

    /**
     * 开启检测服务,无handler的方式
     * @param context
     * @param checkUrl 检测升级的路径
     */
    public static void openCheckService(Context context, String checkUrl) {
        SharedPreferenceUtil sp = new SharedPreferenceUtil(context);
        // The key "Verion" must match the spelling used when saving below, or the stored version
        // is never found.
        String version = sp.getString("Verion", Config.DEFAULT_VERSION);
        openCheckService(context, checkUrl, version);
    }

    /**
     *
     * @param context
     * @param checkUrl 检测升级的路径
     * @param version 版本号
     */
    public static void openCheckService(Context context, String checkUrl, String version) {
        // The empty dirPath makes the four-argument version save the default template directory.
        openCheckService(context, checkUrl, version, "");
    }

    /**
     * @param context
     * @param checkUrl 检测升级的路径
     * @param version 版本号
     * @param dirPath 模板路径,为空时使用默认路径
     */
    public static void openCheckService(Context context, String checkUrl, String version, String dirPath) {
        SharedPreferenceUtil sp = new SharedPreferenceUtil(context);
        // The values are saved before the service starts because the Intent carries no extras;
        // saving is how the URL, version and directory reach CheckService.
        sp.save("checkUrl", checkUrl);
        sp.save("Verion", version);
        // Both null and empty dirPath select Template.getDestPath.
        if (TextUtils.isEmpty(dirPath)) {
            sp.save("path", Template.getDestPath(context));
        } else {
            sp.save("path", dirPath);
        }
        Intent intent = new Intent(context, CheckService.class);
        context.startService(intent);
    }


    /**
     * 开启检测服务,已有url方式
     * @param context
     * @param handler 请求的信息返回handler
     */
    public static void openCheckService(Context context, Handler handler) {
        SharedPreferenceUtil sp = new SharedPreferenceUtil(context);
        String url = sp.getString("checkUrl", Config.DEFAULT_URL_CHECK);
        openCheckService(context, url, handler);
    }

    /**
     * 开启检测服务,有handler的方式
     * @param context
     * @param checkUrl 检测升级的路径
     * @param handler 请求的信息返回handler
     */
    public static void openCheckService(Context context, String checkUrl, Handler handler) {
        SharedPreferenceUtil sp = new SharedPreferenceUtil(context);
        String version = sp.getString("Verion", Config.DEFAULT_VERSION);
        openCheckService(context, checkUrl, version, handler);
    }

    /**
     *
     * @param context
     * @param checkUrl 检测升级的路径
     * @param version 版本号
     * @param handler 请求的信息返回handler
     */
    public static void openCheckService(Context context, String checkUrl, String version, Handler handler) {
        // A null dirPath selects the default directory, just as the empty string does in the chain
        // without a Handler.
        openCheckService(context, checkUrl, version, null, handler);
    }

    /**
     * @param context
     * @param checkUrl 检测升级的路径
     * @param version 版本号
     * @param dirPath 模板路径,为空时使用默认路径
     * @param handler 请求的信息返回handler
     */
    public static void openCheckService(Context context, String checkUrl, String version, String dirPath, Handler handler) {
        SharedPreferenceUtil sp = new SharedPreferenceUtil(context);
        sp.save("checkUrl", checkUrl);
        sp.save("Verion", version);
        if (TextUtils.isEmpty(dirPath)) {
            sp.save("path", Template.getDestPath(context));
        } else {
            sp.save("path", dirPath);
        }
        // The Intent carries no handler, so this static call must come before startService for the
        // handler to be in place when the service runs.
        CheckService.setHandler(handler);
        Intent intent = new Intent(context, CheckService.class);
        context.startService(intent);
    }

    /**
     * Stops the service started by any openCheckService overload; the saved preferences are left
     * as they are.
     */
    public static void stopCheckService(Context context) {
        Intent intent = new Intent(context, CheckService.class);
        context.stopService(intent);
    }

    //开启升级服务
    public static void openUpgradeService(Context context, CheckResult result) {
        // Creates a new UpgradeService for each call and runs checkUpgradeResult on the given
        // result right away.
        UpgradeService service = new UpgradeService(context, result);
        service.checkUpgradeResult();
    }

    public static void openUpgradeService(Context context, CheckResult result, Handler handler) {
        UpgradeService service = new UpgradeService(context, result);
        // The handler is set before checkUpgradeResult so it is in place when the check runs.
        service.setHandler(handler);
        service.checkUpgradeResult();
    }

    public static String getTemplateDirPath(Context context) {
        SharedPreferenceUtil sp = new SharedPreferenceUtil(context);
        // Returns the directory saved by the last openCheckService call, or the computed default
        // when none was saved.
        return sp.getString("path", Template.getDestPath(context));
    }
}
