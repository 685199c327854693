/*
 * Holds one app entry's values for a data-bound list item and supplies two Glide binding adapters
 * that load image URLs into ImageViews with a default placeholder. The constructor copies some
 * fields once from the source entry; the remaining fields start empty, false or at -1 for callers
 * to fill.
 */
package com.sollenia.dsclient.view.home.viewmodel

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.AppList

import kotlin.jvm.JvmStatic

class AppListItemViewModel(appList: AppList.Body.Data) {

    var bean: AppList.Body.Data? = appList
    var appCode = appList.appCode
    var pageCode = appList.pageCode
    var appName = appList.appName
    var iconSrc = appList.iconSrc
    /**
     * Both icon URL fields start with the same iconSrc value as iconSrc itself.
     */
    var bigIconUrl = appList.iconSrc
    var smallIconUrl = appList.iconSrc
    var radiusType = appList.radiusType
    var miniPath = ""
    var appId = ""
    var url = appList.url
    var hotline = appList.hotline
    var hotlineBlankMsg = appList.hotlineBlankMsg
    var bindHouseFlag=appList.bindHouseFlag
    var hasReadPoint=false
    var isShowLine=appList.isShowLine
    var remark=appList.remark
    var kind=""
    var type=""
    var projectId=""
    var projectIds=listOf<String>()
    var state=""
    var fileName=""
    var fileUrl=""
    var showPage=""
    var linkUrl=""
    var describe=""
    var orderNum=-1
    var version=""


    companion object {
        /**
         * Data binding calls this for the android:imageUrl attribute; the default profile drawable
         * shows until the image loads.
         */
        @BindingAdapter("android:imageUrl")
        @JvmStatic
        fun loadimage(imageView: ImageView, url: String) {
            Glide.with(imageView.getContext())
                    .load(url)
                    .placeholder(R.drawable.profile_portait_default)
                    .into(imageView)
        }

        @JvmStatic
        @BindingAdapter("android:setImgUrl")
        fun setImgUrl(view: ImageView, imageUrl: String) {
            // Centre-crops the image and turns off Glide's transition animation, which loadimage
            // does not do.
            val options = RequestOptions().centerCrop().dontAnimate()
            Glide.with(view).load(imageUrl).placeholder(R.drawable.profile_portait_default).apply(options).into(view)
        }
    }
}
