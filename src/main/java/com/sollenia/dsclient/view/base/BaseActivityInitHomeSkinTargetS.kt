/*
 * Glide target for a bottom bar item's selected state: the loaded drawable is shown in its image
 * view and kept as its selected icon.
 */
package com.sollenia.dsclient.view.base

import android.graphics.Color
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.chaychan.library.BottomBarItem
import com.sollenia.dsclient.model.data.SkinResponse

class BaseActivityInitHomeSkinTargetS(private val one:BottomBarItem, private val bean:SkinResponse) : SimpleTarget<Drawable>() {
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        one.imageView.setImageDrawable(resource)
        one.selectedIcon = resource
        // Color.parseColor throws IllegalArgumentException on an unparseable string, so a bad skin
        // colour fails here after the icon is set.
        one.textView.setTextColor(Color.parseColor(bean.body.bottomSelectFontColor.value))
    }
}
