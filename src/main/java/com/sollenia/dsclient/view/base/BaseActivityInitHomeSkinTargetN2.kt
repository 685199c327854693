/*
 * Glide target whose ready callback ignores the loaded drawable, so a load into it changes no
 * view.
 */
package com.sollenia.dsclient.view.base

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

class BaseActivityInitHomeSkinTargetN2:SimpleTarget<Drawable>(){
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
    }
}
