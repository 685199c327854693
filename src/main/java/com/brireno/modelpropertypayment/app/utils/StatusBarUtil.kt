package com.brireno.modelpropertypayment.app.utils

import android.app.Activity
import android.graphics.Color
import android.view.View

/**
 * Status bar look of the payment screens.
 */
object StatusBarUtil {

    /**
     * A transparent status bar over the content; dark icons when dark is true (for light pages).
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setStatusBarDarkTheme(activity: Activity, dark: Boolean) {
        val window = activity.window
        window.statusBarColor = Color.TRANSPARENT
        var flags = window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        flags = if (dark) flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR else flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        window.decorView.systemUiVisibility = flags
    }
}
