/*
 * A ViewPager whose height follows one chosen page instead of the tallest. onMeasure measures each
 * attached child at its natural height and records that height under the child's rank by left
 * edge. It then sizes the pager exactly to the recorded height of the page picked by updateHeight,
 * falling back to the tallest child. initIndexList sizes the record array, so until it is called
 * no heights are kept and the tallest child always decides.
 */
package com.sollenia.dsclient.lib.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 每页高度不同的菜单 ViewPager：高度取当前页内容的高度，切页时调用 updateHeight 重新计算。
 */
public class AutoHeightViewPager extends ViewPager {

    /**
     * Starts empty. A height whose rank falls beyond the array's length is dropped.
     */
    private int[] heights = new int[0];
    private int current = 0;

    public AutoHeightViewPager(Context context) {
        super(context);
    }

    public AutoHeightViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 按页数准备每页的高度记录，并回到第一页的高度。
     */
    public void initIndexList(int size) {
        heights = new int[Math.max(size, 0)];
        current = 0;
        requestLayout();
    }

    /**
     * 以 position 页的高度作为自身高度。
     */
    public void updateHeight(int position) {
        current = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // An unspecified height lets each child report its full content height rather than
            // being limited by the pager's bound.
            child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            int h = child.getMeasuredHeight();
            // 子 View 的顺序不一定是页序（ViewPager 先加当前页），按子 View 的横向位置排出它是第几页
            int page = 0;
            for (int j = 0; j < getChildCount(); j++) {
                int left = getChildAt(j).getLeft();
                // The rank is the number of children to the left of this one, with ties broken by
                // child order. For example, left edges 1080, 0 and 2160 give ranks 1, 0 and 2.
                if (left < child.getLeft() || left == child.getLeft() && j < i) {
                    page++;
                }
            }
            if (page < heights.length) {
                heights[page] = h;
            }
            max = Math.max(max, h);
        }
        // A stored 0 counts as not yet measured. With heights {300, 0}, current 1 falls back to
        // the tallest child, while current 0 gives 300.
        int height = current >= 0 && current < heights.length && heights[current] > 0 ? heights[current] : max;
        // If nothing was measured, the parent's original height spec is kept.
        if (height > 0) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
