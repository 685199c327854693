/*
 * Puts a single boolean gate in front of both ViewPager touch entry points. While the gate is
 * closed, both return false, so the pager neither takes touches from its pages nor pages itself.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可关闭手势滑动的 ViewPager；关闭后只能通过 setCurrentItem 切换页面。
 */
public class NoScrollViewPager extends ViewPager {

    /**
     * Starts false, so a new pager ignores swipes until setScroll(true) is called.
     */
    private boolean scroll = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param scroll true 允许手势滑动
     */
    public void setScroll(boolean scroll) {
        this.scroll = scroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // This short-circuits: with scroll false, ViewPager's own touch handling never runs.
        return scroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return scroll && super.onInterceptTouchEvent(ev);
    }
}
