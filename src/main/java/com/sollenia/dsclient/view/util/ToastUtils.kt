/*
 * Shows a short toast with the application context, when there is one. It runs directly on the
 * main thread and is posted there from any other thread; a null context, or a null or empty
 * message, shows nothing.
 */
package com.sollenia.dsclient.view.util

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

/** Short toasts from any thread; an empty message shows nothing. */
object ToastUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun showToast(context: Context?, msg: String?) {
        if (context == null || msg.isNullOrEmpty()) return
        val show = Runnable { Toast.makeText(context.applicationContext ?: context, msg, Toast.LENGTH_SHORT).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) show.run() else mainHandler.post(show)
    }
}
