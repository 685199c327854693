// Stand-in for chaychan BottomBarLayout: a horizontal row of its BottomBarItem children; tapping one (or
// setCurrentItem, or paging the linked ViewPager) selects it, turns the pager to it and tells the listener.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects its BottomBarItem children after inflation, or on first use if the list is still empty.
 * Taps, setCurrentItem and pager page changes all go through select, which repaints every item and
 * turns the pager only when it shows another page. It then calls the listener with the previous
 * index, which is -1 before the first selection; an out-of-range index does nothing.
 */
public class BottomBarLayout extends LinearLayout {
    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    private final List<BottomBarItem> items = new ArrayList<>();
    private ViewPager viewPager;
    private boolean smoothScroll = true;
    private int currentItem = -1;
    private OnItemSelectedListener listener;

    public BottomBarLayout(Context context) {
        this(context, null);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        collectItems();
    }

    private void collectItems() {
        items.clear();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof BottomBarItem) {
                final int index = items.size();
                items.add((BottomBarItem) child);
                child.setOnClickListener(v -> select(index));
            }
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == currentItem);
        }
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        if (items.isEmpty()) {
            collectItems();
        }
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (position != currentItem) {
                    select(position);
                }
            }
        });
    }

    public void setSmoothScroll(boolean smoothScroll) {
        this.smoothScroll = smoothScroll;
    }

    public void setCurrentItem(int currentItem) {
        if (items.isEmpty()) {
            collectItems();
        }
        select(currentItem);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    private void select(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        int previous = currentItem;
        currentItem = position;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == position);
        }
        if (viewPager != null && viewPager.getCurrentItem() != position) {
            viewPager.setCurrentItem(position, smoothScroll);
        }
        if (listener != null) {
            listener.onItemSelected(items.get(position), previous, position);
        }
    }
}
