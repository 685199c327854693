/*
 * Download result listener whose success and error handlers both do nothing, ignoring all results.
 */
package com.sollenia.dsclient.view

import com.just.agentwebX5.DownLoadResultListener

class ImageDownloadResultListener : DownLoadResultListener {
    override fun success(path: String) {}

    override fun error(path: String, resUrl: String, cause: String, e: Throwable) {}
}
