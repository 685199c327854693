/*
 * Glide target that, on load, shows the drawable in the given bottom bar item's image view right
 * away and also keeps it as the item's normal icon.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chaychan.library.BottomBarItem

class BaseActivityInitHomeSkinTargetN3(private val four:BottomBarItem):SimpleTarget<Drawable>(){
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        four.imageView.setImageDrawable(resource)
        four.normalIcon = resource
    }
}
