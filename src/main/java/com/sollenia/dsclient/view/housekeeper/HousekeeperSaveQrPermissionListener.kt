/*
 * Receives the result of the permission request for saving the WeChat picture. When permission is
 * granted, a worker thread saves the image at fragment.wechatPicUrl to the album as
 * housekeeper_wechat.jpg. It then posts a success toast to the UI thread if a path came back, and
 * a failure toast if not. Denial does nothing, and no toast appears if the fragment has no
 * activity by then.
 */
package com.sollenia.dsclient.view.housekeeper

import com.sollenia.dsclient.view.util.ImageSaveUtil
import com.sollenia.dsclient.view.util.PermissionManagerUtils
import com.sollenia.dsclient.view.util.ThreadUtils

class HousekeeperSaveQrPermissionListener :
    PermissionManagerUtils.PermissionListener {
    private val fragment: HousekeeperFragment

    constructor(fragment: HousekeeperFragment) {
        this.fragment = fragment
    }

    override fun permission(isOn: Boolean, type: String?) {
        if (isOn) {
            ThreadUtils.runWork {
                val path = ImageSaveUtil.saveAlbum(
                    fragment.mContext, fragment.wechatPicUrl, "housekeeper_wechat.jpg"
                )
                if (path != null) {
                    fragment.activity?.runOnUiThread {
                        fragment.toast("保存成功")
                    }
                } else {
                    fragment.activity?.runOnUiThread {
                        fragment.toast("保存失败")
                    }
                }
            }
        }
    }
}
