package com.sollenia.dsclient.view.util

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

/** String checks used across the app (callable as statics from Java). */
@OptIn(ExperimentalContracts::class)
object TextUtils {

    /** True for null or "". */
    @JvmStatic
    fun isEmpty(str: CharSequence?): Boolean {
        contract { returns(false) implies (str != null) }
        return str == null || str.isEmpty()
    }

    /** True for null, blank, or the text "null" (as servers send missing values). */
    @JvmStatic
    fun isEmpty2(str: CharSequence?): Boolean {
        contract { returns(false) implies (str != null) }
        return str == null || str.isBlank() || str.toString().trim() == "null"
    }

    /** Like isEmpty2, also treating "undefined" (values from uni-app pages) as empty. */
    @JvmStatic
    fun isEmptForUniapp(str: Any?): Boolean {
        contract { returns(false) implies (str != null) }
        if (str == null) return true
        val s = str.toString().trim()
        return s.isEmpty() || s == "null" || s == "undefined"
    }

    @JvmStatic
    fun equals(a: CharSequence?, b: CharSequence?): Boolean = android.text.TextUtils.equals(a, b)

    /** The trimmed text, "" for null. */
    @JvmStatic
    fun toTrim(str: Any?): String = str?.toString()?.trim() ?: ""

    /** The trimmed text, "" for null or the text "null". */
    @JvmStatic
    fun toTrim2(str: Any?): String {
        val s = toTrim(str)
        return if (s == "null") "" else s
    }
}
