/*
 * LinearLayout that claims every touch event for itself, because its horizontal-scroll check
 * always answers true.
 */
package com.sollenia.dsclient.utils.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

class ParentLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {

     return if (isHorizontalScroll(ev)) true else super.onInterceptTouchEvent(ev)
    }

    /**
     * Returns true regardless of the event, so touches are handled by this layout and not passed
     * on to child views.
     */
    private fun isHorizontalScroll(ev: MotionEvent): Boolean {

        return true


    }
}
