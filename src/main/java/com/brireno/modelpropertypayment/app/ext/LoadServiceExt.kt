package com.brireno.modelpropertypayment.app.ext

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.kingja.loadsir.core.LoadService

/**
 * Registers this view with the default LoadSir; the error layout's reload button calls callback.
 */
fun View.loadServiceInit(callback: () -> Unit): LoadService<Any> = loadServiceInit(this, callback)

/**
 * Shows the error layout of loadService.
 */
fun showError(loadService: LoadService<*>) {
    loadService.showError()
}

/**
 * The back button closes activity.
 */
fun finishView(view: ImageView, activity: Activity?) {
    view.finishView(activity)
}
