/*
 * Glide target that, once a drawable has loaded, makes it the background of the toolbar given to
 * the constructor.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BaseActivityInitBackToolbarTarget3(private val toolbar: Toolbar) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        toolbar.background = resource
    }
}
