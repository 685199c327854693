package com.sollenia.dsclient.helper.utils

import java.math.BigDecimal
import java.math.RoundingMode

/** Exact decimal arithmetic for amounts and rates. */
object Arith {
    /** v rounded half-up to [scale] decimals. */
    @JvmStatic
    fun round(v: Double, scale: Int): Double {
        require(scale >= 0) { "The scale must be a positive integer or zero" }
        return BigDecimal(v.toString()).setScale(scale, RoundingMode.HALF_UP).toDouble()
    }
}
