/*
 * Logs the string result of evaluated JavaScript under an isShowNavigation label, nothing more.
 */
package com.sollenia.dsclient.view

import com.just.agentwebX5.LogUtils
import com.tencent.smtt.sdk.ValueCallback

class IsShowNavigationJsCallback : ValueCallback<String> {
    override fun onReceiveValue(value: String?) {
       LogUtils.e("isShowNavigation = ",value)
    }
}
