/*
 * Once the permission is granted, saves the image at the fragment's wechatPicUrl to the album as
 * housekeeper_wechat.jpg on a worker thread, then shows the outcome in a toast on the UI thread.
 */
package com.sollenia.dsclient.view.home

import com.sollenia.dsclient.view.util.ImageSaveUtil
import com.sollenia.dsclient.view.util.PermissionManagerUtils
import com.sollenia.dsclient.view.util.ThreadUtils

/**
 * 保存二维码权限回调
 */
class SaveQrPermissionListener(
    private val fragment: NewFourHomeFragment
) : PermissionManagerUtils.PermissionListener {
    override fun permission(set: Boolean, permission: String) {
        // If the permission is denied, nothing happens and no toast appears.
        if (set)
            ThreadUtils.runWork {
                val imageStr = ImageSaveUtil.saveAlbum(
                    fragment.mContext,
                    fragment.wechatPicUrl,
                    "housekeeper_wechat.jpg"
                )
                // A null path counts as failure. If the fragment has no activity, no toast is
                // shown.
                if (null != imageStr)
                    fragment.activity?.runOnUiThread {
                        fragment.toast("保存成功")
                    }
                else
                    fragment.activity?.runOnUiThread {
                        fragment.toast("保存失败")
                    }
            }
    }
}
