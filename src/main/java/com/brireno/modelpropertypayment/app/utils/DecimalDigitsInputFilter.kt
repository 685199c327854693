package com.brireno.modelpropertypayment.app.utils

import android.text.InputFilter
import android.text.Spanned

/**
 * Amount input: at most digitsBeforeDot digits before the point and digitsAfterDot after it.
 * An edit that would break that is refused.
 */
class DecimalDigitsInputFilter(private val digitsBeforeDot: Int, private val digitsAfterDot: Int) : InputFilter {

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
        if (result.isEmpty()) return null
        val pattern = Regex("^\\d{0,$digitsBeforeDot}(\\.\\d{0,$digitsAfterDot})?$")
        return if (pattern.matches(result)) null else ""
    }

    companion object {
        @JvmStatic
        fun getFilters(filter: DecimalDigitsInputFilter): Array<InputFilter> = arrayOf(filter)
    }
}
