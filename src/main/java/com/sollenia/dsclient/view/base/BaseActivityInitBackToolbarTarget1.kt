/*
 * Glide target that, once a drawable finishes loading, sets it as the background of the toolbar
 * passed to the constructor.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BaseActivityInitBackToolbarTarget1(private val toolbar: Toolbar) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        toolbar.background = resource
    }
}
