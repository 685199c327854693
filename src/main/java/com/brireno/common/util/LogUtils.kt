/*
 * Debug-only logging gated on Constants.debug; the one-argument form logs under the tag "brireno".
 */
package com.brireno.common.util

import android.util.Log

/**
 * Logging that only speaks in debug (Constants.debug).
 */
object LogUtils {

    private const val DEFAULT_TAG = "brireno"

    fun debugInfo(tag: String?, msg: String?) {
        // Null or empty messages are dropped.
        if (!Constants.debug || msg.isNullOrEmpty()) return
        Log.d(tag ?: DEFAULT_TAG, msg)
    }

    fun debugInfo(msg: String?) {
        debugInfo(DEFAULT_TAG, msg)
    }
}
