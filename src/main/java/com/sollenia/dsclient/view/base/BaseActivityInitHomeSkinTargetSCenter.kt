/*
 * Glide target for the centre bottom bar item that, once a drawable has loaded, stores it as that
 * item's selected icon.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chaychan.library.BottomBarItem

class BaseActivityInitHomeSkinTargetSCenter(private val center:BottomBarItem):SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        center.selectedIcon = resource
    }
}
