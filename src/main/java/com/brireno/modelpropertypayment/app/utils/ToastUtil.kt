/*
 * Shows short toasts, skipping null or empty text, and checks through the package manager whether
 * a given app package is installed. Both app checks share one lookup, which counts a
 * NameNotFoundException as not installed.
 */
package com.brireno.modelpropertypayment.app.utils

import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast

/**
 * Short toasts, and whether the WeChat or Alipay app is installed.
 */
object ToastUtil {

    @JvmStatic
    fun showMsg(context: Context, msg: String?) {
        if (msg.isNullOrEmpty()) return
        // The application context is used, so the toast does not depend on the calling screen
        // staying alive.
        Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    fun isWeixinAvilible(context: Context): Boolean = isInstalled(context, "com.tencent.mm")

    @JvmStatic
    fun isAliPayInstalled(context: Context): Boolean = isInstalled(context, "com.eg.android.AlipayGphone")

    private fun isInstalled(context: Context, packageName: String): Boolean {
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
