/*
 * Banner image loader that hands each item to GlideUtils for display; path must be a String and
 * imageView non-null, otherwise the cast or !! throws.
 */
package com.sollenia.dsclient.view.home

import android.content.Context
import android.widget.ImageView
import com.sollenia.dsclient.view.util.GlideUtils
import com.youth.banner.loader.ImageLoader

// 这是 com/sollenia/dsclient/view/home/NewThreeHomeFragment.kt 的补充部分，包含了匿名类的实现
class NewThreeLoadBannerImageLoader : ImageLoader() {

    override fun displayImage(context: Context?, path: Any?, imageView: ImageView?) {
        //Glide 加载图片简单用法
        GlideUtils.loadImage(context, path as String, imageView!!)
    }
}
