package com.brireno.common.ext.util

import android.content.Context
import com.google.gson.Gson
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * dp to pixels on this device, rounded to the nearest pixel.
 */
fun dp2px(context: Context, dpValue: Int): Int {
    val scale = context.resources.displayMetrics.density
    return (dpValue * scale + 0.5f).toInt()
}

@JvmName("contextDp2px")
fun Context.dp2px(dpValue: Int): Int = dp2px(this, dpValue)

/**
 * Two decimals, half-up: 12.125 gives "12.13" and 0 gives "0.00".
 */
fun formatDouble(value: Double): String {
    val format = DecimalFormat("0.00")
    format.roundingMode = RoundingMode.HALF_UP
    return format.format(BigDecimal(value.toString()))
}

@JvmName("doubleFormatDouble")
fun Double.formatDouble(): String = formatDouble(this)

/**
 * The object as JSON (Gson).
 */
fun Any?.toJson(): String = Gson().toJson(this)
