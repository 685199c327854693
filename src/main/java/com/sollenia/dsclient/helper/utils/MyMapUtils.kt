/*
 * Launches or detects the Amap app through Android intents and PackageManager. openGodeMap passes
 * a route URI straight to startActivity. The detection helpers fall back from one lookup to
 * another when the platform throws SecurityException, and they turn the failures they catch into
 * false.
 */
package com.sollenia.dsclient.helper.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

object MyMapUtils {
    val PACKAGE_GAO_DE_MAP = "com.autonavi.minimap" //高德
    val PACKAGE_BAI_DU_MAP = "com.baidu.BaiduMap" //百度
    val PACKAGE_TENG_XUN_MAP = "com.tencent.map" //腾讯
    private const val AMAP_PACKAGE_NAME = "com.autonavi.minimap"

    fun openGodeMap(latitude: String, longitude: String, title: String, context: Context) {
        val intent = Intent()
        intent.data =
            Uri.parse("androidamap://route?sourceApplication=softname&slat=&slon=&sname=&dlat=" + latitude + "&dlon=" + longitude + "&dname=" + title + "&dev=0&m=0&t=1&showType=1")
        // There is no handler check or try block here, so if nothing resolves the URI, the
        // ActivityNotFoundException reaches the caller.
        context.startActivity(intent)

    }

    /**
     * 检查高德地图是否安装 - 方法1（基础方式）
     */
    fun isAmapInstalled(context: Context): Boolean {
        return isPackageInstalled(context, AMAP_PACKAGE_NAME)
    }

    /**
     * 基础方式：获取packageManager的getPackageInfo()
     */
    private fun isPackageInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        } catch (e: SecurityException) {
            // Falls back to asking for a launch intent. An installed package that has no launcher
            // activity is then reported as not installed.
            isPackageInstalledByIntent(context, packageName)
        }
    }

    /**
     * 使用Intent方式检查包是否安装
     */
    private fun isPackageInstalledByIntent(context: Context, packageName: String): Boolean {
        return try {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(packageName)
            launchIntent != null
        } catch (e: Exception) {
            false
        }
    }

    /**
     * 检查高德地图是否安装 - 方法2（使用PackageManager.getInstalledPackages）
     */
    fun isAmapInstalled2(context: Context): Boolean {
        try {
            val packages = context.packageManager.getInstalledPackages(PackageManager.GET_META_DATA)
            for (packageInfo in packages) {
                if (packageInfo.packageName == AMAP_PACKAGE_NAME) {
                    return true
                }
            }
            return false
        } catch (e: SecurityException) {
            // Falls back to isAmapInstalled, which may in turn fall back to the launch-intent
            // check.
            return isAmapInstalled(context)
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * 尝试打开高德地图应用
     */
    fun openAmapApp(context: Context): Boolean {
        return try {
            val launchIntent = context.packageManager.getLaunchIntentForPackage(AMAP_PACKAGE_NAME)
            launchIntent?.let {
                // Lets the launch work from a non-Activity context, such as an application
                // context.
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context.startActivity(it)
                true
            } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
