package com.sollenia.dsclient.view.function.base

import android.content.Context
import com.sollenia.dsclient.WanApp

/**
 * The application context for helpers that have no screen at hand (the OSS client).
 */
object ContextUtil {

    @JvmStatic
    fun getContext(): Context = WanApp.instance()
}
