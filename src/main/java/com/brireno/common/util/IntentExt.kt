package com.brireno.common.util

import android.content.Intent

/**
 * The extra stored under key, or defaultValue when there is none.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Intent.get(key: String, defaultValue: T? = null): T? {
    val value = extras?.get(key) ?: return defaultValue
    return value as? T ?: defaultValue
}
