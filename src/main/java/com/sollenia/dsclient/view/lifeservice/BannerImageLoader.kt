/*
 * Displays each banner image by handing its path and target view to GlideUtils.
 */
package com.sollenia.dsclient.view.lifeservice

import android.content.Context
import android.widget.ImageView

import com.sollenia.dsclient.view.util.GlideUtils
import com.youth.banner.loader.ImageLoader

class BannerImageLoader : ImageLoader() {
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        // A non-String path throws ClassCastException here, while a null path is passed on as
        // null.
        GlideUtils.loadImage(context, path as String?, imageView)
    }
}
