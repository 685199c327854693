package com.brireno.modelpropertypayment.app.utils

import android.util.Log
import com.brireno.common.util.Constants

/**
 * Debug log of the payment module (debug builds only).
 */
object Logtailc {

    @JvmStatic
    fun eve(tag: String, msg: String) {
        if (Constants.debug) Log.e(tag, msg)
    }
}
