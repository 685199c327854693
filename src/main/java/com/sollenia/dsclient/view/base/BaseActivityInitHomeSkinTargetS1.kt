/*
 * Glide target that stores a loaded drawable as the selected icon of an optional bottom bar item,
 * doing nothing when the item is null.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chaychan.library.BottomBarItem

class BaseActivityInitHomeSkinTargetS1(private val two:BottomBarItem?) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        two?.selectedIcon = resource
    }
}
