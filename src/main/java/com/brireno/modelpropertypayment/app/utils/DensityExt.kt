package com.brireno.modelpropertypayment.app.utils

import android.content.Context

/**
 * dp to pixels on this device, rounded to the nearest pixel.
 */
fun dip2px(dpValue: Int, context: Context): Int = DistanceUtils.dip2px(context, dpValue.toFloat())
