/*
 * Glide target that, once a drawable loads, keeps it as the selected icon of the bottom bar item
 * passed in.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chaychan.library.BottomBarItem

class BaseActivityInitHomeSkinTargetS3(private val four:BottomBarItem) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        four.selectedIcon = resource
    }
}
