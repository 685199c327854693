/*
 * Connects Glide to NineGridView's image-loader interface. Each image is loaded by URL into its
 * ImageView with a grey placeholder, no fade animation, and disk caching of the decoded resource.
 * getCacheImage always returns null, so the grid never receives a cached bitmap from this loader.
 */
package com.sollenia.dsclient.helper.utils

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.lzy.ninegrid.NineGridView
import com.sollenia.dsclient.R

class GlideImageLoader : NineGridView.ImageLoader {
    /**
     * 加载图片
     */
    override fun onDisplayImage(context: Context, imageView: ImageView, url: String) {
        val options = RequestOptions().placeholder(R.color.base_grey_nine).diskCacheStrategy(DiskCacheStrategy.RESOURCE).dontAnimate()
        try {
            // Exceptions from starting the load are printed and the view keeps whatever it showed.
            Glide.with(context).load(url).apply(options).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * 如果有缓存图片，这里返回缓存的图片
     */
    override fun getCacheImage(url: String): Bitmap? {
        return null
    }
}
