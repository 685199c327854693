/*
 * String result listener whose failure and success handlers are both empty, so responses and codes
 * are discarded.
 */
package com.sollenia.dsclient.view

import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2

class KeeperManagerMonthDialogCallback: OnDataResultListener2<String> {
    override fun onFail(error: String? ,code:Int?) {
      
    }

    override fun onSuccess(response: String?,code: Int) {
        
    }
}
