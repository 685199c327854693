/*
 * Adapts a code-carrying result listener to a plain Boolean one: success forwards the value
 * without its code, and every failure becomes a success call with false.
 */
package com.sollenia.dsclient.view.base

import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2

class BaseFragmentShowRedUmbrella(private val appIconsLis: OnDataResultListener<Boolean>) :
    OnDataResultListener2<Boolean> {
    override fun onSuccess(rps: Boolean?, code: Int) {
        appIconsLis.onSuccess(rps)
    }

    override fun onFail(error: String?, code: Int?) {
        appIconsLis.onSuccess(false)
    }
}
