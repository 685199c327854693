/*
 * Glide target that shows a loaded drawable in the item's image view and stores it as its normal
 * icon; a null item makes both steps no-ops.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chaychan.library.BottomBarItem

class BaseActivityInitHomeSkinTargetN1(private val two:BottomBarItem?):SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        two?.imageView?.setImageDrawable(resource)
        two?.normalIcon = resource
    }
}
