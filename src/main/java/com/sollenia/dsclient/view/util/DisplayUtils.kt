package com.sollenia.dsclient.view.util

import android.content.Context

/** dp to px conversions. */
object DisplayUtils {
    /** dp to px, rounded. */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dip2px(context: Context, dpValue: Int): Int = dip2px(context, dpValue.toFloat())

    /** dp to px for text sizes given in sp-like units (scaled density). */
    @JvmStatic
    fun dip2px2(context: Context, dpValue: Float): Int =
        (dpValue * context.resources.displayMetrics.scaledDensity + 0.5f).toInt()

    @JvmStatic
    fun dip2px2(context: Context, dpValue: Int): Int = dip2px2(context, dpValue.toFloat())
}
