/*
 * Dialog callback that opens the binding activity's image dialog when the user confirms; cancel
 * does nothing.
 */
package com.sollenia.dsclient.view.mine

import com.sollenia.dsclient.view.util.DialogUtils

//相册
class AddPhotoPermissionCallback(private val activity: BindingHouseNewActivity) :DialogUtils.DialogInterface{
    override fun ok() {
        activity.showImageDialog()
    }

    override fun cancle() {

    }

}
