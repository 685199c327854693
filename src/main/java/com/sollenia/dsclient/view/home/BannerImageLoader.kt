/*
 * Banner image loader that passes the path, cast to String, and a non-null ImageView to
 * GlideUtils.
 */
package com.sollenia.dsclient.view.home

import android.content.Context
import android.widget.ImageView

import com.sollenia.dsclient.view.util.GlideUtils
import com.youth.banner.loader.ImageLoader

class BannerImageLoader :ImageLoader(){
    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        GlideUtils.loadImage(context, path as String?, imageView!!)
    }
}
