/*
 * Listener placed in front of another app-icon listener: failures pass straight through, a
 * non-empty list is sorted in place before being forwarded, and a null or empty list is forwarded
 * as null, so the wrapped listener never receives an empty list.
 */
package com.sollenia.dsclient.view.base

import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.model.data.ResponseAppBean
import java.util.Collections

class BaseFragmentLoadAppIcon(private val appIconsLis: OnDataResultListener<List<ResponseAppBean>>) :
    OnDataResultListener<List<ResponseAppBean>> {
    override fun onSuccess(response: List<ResponseAppBean>?) {
        if (response != null && response.size > 0) {
            // ResponseAppBean also serves as the comparator for its own list
            Collections.sort(response, ResponseAppBean())
            appIconsLis.onSuccess(response)
        } else
            appIconsLis.onSuccess(null)
    }

    override fun onFail(error: String?) {
        appIconsLis.onFail(error)
    }

}
