/*
 * Dialog callback for an activity: cancelling reports false to the callback, while confirming
 * passes the permission type and that same callback to requestPermissionGo.
 */
package com.sollenia.dsclient.view.base

import com.sollenia.dsclient.view.util.DialogUtils

class BaseActivityShowPerDialogPermissionDialog(
    private val call: (Boolean) -> Unit,
    private val activity: BaseActivity<*>,
    private val permissionType: Int
) : DialogUtils.DialogInterface {
    override fun cancle() {
        call(false)
    }

    override fun ok() {
        activity.requestPermissionGo(permissionType, call)
    }
}
