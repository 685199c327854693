/*
 * Glide target that, once a drawable loads, sets it as the background rather than the image
 * content of the given image view.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BaseFragmentSetToolBgbarTarget2(private val imageView:ImageView):SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        imageView.background = resource
    }
}
