// Stand-in for the Phoenix picker's DpUtils: dp to pixels.
package com.guoxiaoxing.phoenix.picker.util

import android.content.Context

object DpUtils {
    fun dp2px(dp: Int, context: Context): Int =
        (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
