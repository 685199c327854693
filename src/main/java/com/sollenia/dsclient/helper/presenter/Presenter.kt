/*
 * Click-handling contract in which long clicks return false by default, so the event is not
 * consumed.
 */
package com.sollenia.dsclient.helper.presenter

import android.view.View

/**
 * 事件主持
 */
interface Presenter : View.OnClickListener, View.OnLongClickListener {

    override fun onClick(v: View?)

    override fun onLongClick(v: View?): Boolean {
        return false
    }
}
