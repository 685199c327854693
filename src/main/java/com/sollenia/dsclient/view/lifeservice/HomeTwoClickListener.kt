/*
 * Posts the string "home_two" on the default RxBus on each click, whichever view was clicked.
 */
package com.sollenia.dsclient.view.lifeservice

import android.view.View

import com.sollenia.dsclient.helper.utils.RxBus

object HomeTwoClickListener : View.OnClickListener {

    override fun onClick(v: View?) {
        RxBus.getDefault().post("home_two")
    }

}
