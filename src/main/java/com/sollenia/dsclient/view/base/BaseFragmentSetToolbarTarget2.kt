/*
 * Glide target that, when its drawable load completes, installs the drawable as the background of
 * the toolbar it was built with.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import androidx.appcompat.widget.Toolbar
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BaseFragmentSetToolbarTarget2(private val toolbar: Toolbar) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        toolbar.background = resource
    }
}
