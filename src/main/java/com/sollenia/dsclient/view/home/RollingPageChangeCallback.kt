/*
 * Restarts the automatic banner swipe after a drag on the rolling pager ends.
 */
package com.sollenia.dsclient.view.home

import androidx.viewpager2.widget.ViewPager2

/**
 * 滚动页 ViewPager2 页面变化回调
 */
class RollingPageChangeCallback(
    private val fragment: NewFourHomeFragment
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)
        //0：空闲 1：滚动 2:释放
        if (state == ViewPager2.SCROLL_STATE_IDLE) {
            // A settle only posts autoSwipeRunnable, 2500 ms later, when it follows a press
            // (isdown set). Clearing the flag stops later idle states from posting it again.
            if (fragment.isdown) {
                fragment.handler.postDelayed(fragment.autoSwipeRunnable, 2500)
                fragment.isdown = false
            }
        }
    }
}
