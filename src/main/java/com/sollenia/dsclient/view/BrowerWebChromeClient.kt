/*
 * X5 WebChromeClient subclass whose progress override only forwards each update to the base class.
 */
package com.sollenia.dsclient.view

import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView

class BrowerWebChromeClient: WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
    }
}
