/*
 * Glide target that, once a drawable has loaded, stores it as the normal icon of the bottom bar
 * item it was built with.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chaychan.library.BottomBarItem

class BaseActivityInitHomeSkinTargetN(private val one:BottomBarItem):SimpleTarget<Drawable>(){
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        one.normalIcon = resource
    }
}
