/*
 * Reports every scroll-position change of a NestedScrollView to one optional listener. The page
 * registers the listener with setScrollChangedListener. onScrollChanged first lets the scroll view
 * do its own bookkeeping, then forwards the new and old offsets unchanged.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * 会把滚动位置报给监听者的滚动容器，页面据此把标签栏吸顶。
 */
public class InterceptScrollView extends NestedScrollView {

    public interface ScrollChangedListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX, int oldScrollY);
    }

    /**
     * Only one listener is held: a later call replaces the earlier one, and passing null stops the
     * callbacks.
     */
    private ScrollChangedListener scrollChangedListener;

    public InterceptScrollView(Context context) {
        super(context);
    }

    public InterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InterceptScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollChangedListener(ScrollChangedListener listener) {
        this.scrollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call runs first, so by the time the listener sees the offsets the scroll view
        // has already applied them.
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangedListener != null) {
            scrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }
    }
}
