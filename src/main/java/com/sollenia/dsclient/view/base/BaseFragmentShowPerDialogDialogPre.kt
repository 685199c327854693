/*
 * Dialog callback for a fragment: cancelling reports false to the callback, while confirming
 * passes the permission type and that same callback to requestPermissionGo.
 */
package com.sollenia.dsclient.view.base

import com.sollenia.dsclient.view.util.DialogUtils

class BaseFragmentShowPerDialogDialogPre(
    private val call: (Boolean) -> Unit,
    private val fragment: BaseFragment<*>,
    private val permissionType: Int
) : DialogUtils.DialogInterface {
    override fun cancle() {
        call(false)
    }

    override fun ok() {
        fragment.requestPermissionGo(permissionType, call)
    }
}
