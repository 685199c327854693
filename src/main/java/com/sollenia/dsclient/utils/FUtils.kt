/*
 * Screen-size helpers: a px-to-dp converter and lookups of the system status bar and navigation
 * bar heights from the framework's named dimension resources.
 */
package com.sollenia.dsclient.utils

import android.content.Context
import com.just.agentwebX5.LogUtils

class FUtils {
    companion object {
        fun pxtodp(context: Context, pxValue: Float): Int {
            val scale = context.resources.displayMetrics.density
            // Adding 0.5 before truncating rounds to nearest for positive values, e.g. 31 px at
            // density 2 gives 15.5 + 0.5, so 16.
            return (pxValue / scale + 0.5f).toInt()
        }

        fun getStatusBarHeight(context: Context): Int {
            var result = 0
            val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
            // An id of 0 means the name was not found, so the height stays 0; getDimension gives
            // pixels, truncated here.
            if (resourceId > 0) {
                result = context.resources.getDimension(resourceId).toInt()
            }
            LogUtils.e(">>>>>>>>>>","" + result)
            return result
        }

        fun getNavigationBarHeight(context: Context): Int {
            var result = 0
            val resourceId = context.resources.getIdentifier("navigation_bar_height", "dimen", "android")
            if (resourceId > 0) {
                result = context.resources.getDimension(resourceId).toInt()
            }
            LogUtils.e(">>>>>>>>>>","" + result)
            return result
        }
    }
}
