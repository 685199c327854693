/*
 * Glide target that, when a drawable finishes loading, installs it as the background of the bottom
 * bar layout passed to the constructor.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chaychan.library.BottomBarLayout

class BaseActivityInitHomeSkinTargetBg(private val bottomLayout:BottomBarLayout):SimpleTarget<Drawable>(){
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        bottomLayout.background = resource
    }
}
