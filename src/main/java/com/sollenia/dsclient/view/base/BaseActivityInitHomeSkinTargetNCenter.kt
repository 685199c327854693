/*
 * Glide target for the centre bottom bar item: when the drawable loads, it is shown in the item's
 * image view and also kept as its normal icon.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chaychan.library.BottomBarItem

class BaseActivityInitHomeSkinTargetNCenter(private val center:BottomBarItem):SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        center.imageView.setImageDrawable(resource)
        center.normalIcon = resource
    }
}
