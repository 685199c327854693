package com.brireno.modelpropertypayment.app.utils

import android.content.Context

/**
 * Length conversions.
 */
object DistanceUtils {

    /**
     * dp to pixels on this device, rounded to the nearest pixel.
     */
    @JvmStatic
    fun dip2px(context: Context, dpValue: Float): Int {
        val scale = context.resources.displayMetrics.density
        return (dpValue * scale + 0.5f).toInt()
    }
}
