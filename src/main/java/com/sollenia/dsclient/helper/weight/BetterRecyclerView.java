/*
 * A RecyclerView that decides per gesture whether to take touch events from its children. On a
 * down or pointer-down it records the start point of the newest pointer. On moves before dragging
 * starts, it intercepts only when that pointer has passed the touch slop along an axis the layout
 * manager can scroll. When only one axis scrolls, movement along that axis must also be at least
 * as large as movement along the other. mTouchSlop follows the slop chosen through
 * setScrollingTouchSlop, so this threshold matches RecyclerView's own.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.ViewConfigurationCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 支持垂直滑动，水平滑动，按滑动方向拦截事件的 RecyclerView
 */
public class BetterRecyclerView extends RecyclerView {
    /**
     * Sentinel for "no pointer tracked"; findPointerIndex returns a negative index for it, so
     * moves are not intercepted.
     */
    private static final int INVALID_POINTER = -1;

    private int mScrollPointerId = INVALID_POINTER;
    private int mInitialTouchX;
    private int mInitialTouchY;

    /**
     * Threshold in pixels, taken from ViewConfiguration in the constructor and replaced by
     * setScrollingTouchSlop.
     */
    private int mTouchSlop;

    public BetterRecyclerView(Context context) {
        this(context, null);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BetterRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public void setScrollingTouchSlop(int slopConstant) {
        super.setScrollingTouchSlop(slopConstant);
        final ViewConfiguration vc = ViewConfiguration.get(getContext());
        // Any other constant leaves mTouchSlop at its previous value.
        switch (slopConstant) {
            case TOUCH_SLOP_DEFAULT:
                mTouchSlop = vc.getScaledTouchSlop();
                break;
            case TOUCH_SLOP_PAGING:
                mTouchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(vc);
                break;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // The masked action lets ACTION_POINTER_DOWN match even though the pointer index is packed
        // into the raw action.
        final int action = MotionEventCompat.getActionMasked(event);
        final int actionIndex = MotionEventCompat.getActionIndex(event);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                mScrollPointerId = MotionEventCompat.getPointerId(event, 0);
                // Adding 0.5f before the int cast rounds non-negative coordinates to the nearest
                // pixel.
                mInitialTouchX = (int) (event.getX() + 0.5f);
                mInitialTouchY = (int) (event.getY() + 0.5f);
                return super.onInterceptTouchEvent(event);
            case MotionEventCompat.ACTION_POINTER_DOWN:
                // The newly pressed pointer becomes the tracked one, and its position replaces the
                // stored start point.
                mScrollPointerId = MotionEventCompat.getPointerId(event, actionIndex);
                mInitialTouchX = (int) (MotionEventCompat.getX(event, actionIndex) + 0.5f);
                mInitialTouchY = (int) (MotionEventCompat.getY(event, actionIndex) + 0.5f);
                return super.onInterceptTouchEvent(event);

            case MotionEvent.ACTION_MOVE: {
                final int index = MotionEventCompat.findPointerIndex(event, mScrollPointerId);
                // The tracked pointer is not in this event, for example after it was lifted, so
                // the move is not intercepted.
                if (index < 0) {
                    return false;
                }

                final int x = (int) (MotionEventCompat.getX(event, index) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(event, index) + 0.5f);
                // The direction check only runs before dragging starts; once RecyclerView is
                // dragging, super decides alone.
                if (getScrollState() != SCROLL_STATE_DRAGGING) {
                    final int dx = x - mInitialTouchX;
                    final int dy = y - mInitialTouchY;
                    boolean startScroll = false;

                    //可以水平滚动
                    boolean canHorizontalScroll = getLayoutManager().canScrollHorizontally();
                    //可以垂直滚动
                    boolean canVerticalScroll = getLayoutManager().canScrollVertically();

                    // Example with a vertical-only list and a slop of 8: dx=20, dy=10 fails here
                    // because horizontal scrolling is off. The vertical check below also fails
                    // because 10 < 20, so the child keeps the gesture. dx=5, dy=12 passes the
                    // vertical check and is intercepted.
                    if (canHorizontalScroll && Math.abs(dx) > mTouchSlop
                            && (Math.abs(dx) >= Math.abs(dy) || canVerticalScroll)) {
                        startScroll = true;
                    }
                    if (canVerticalScroll && Math.abs(dy) > mTouchSlop
                            && (Math.abs(dy) >= Math.abs(dx) || canHorizontalScroll)) {
                        startScroll = true;
                    }

                    // Short-circuit: when startScroll is false, super does not see this move and
                    // the method returns false.
                    return startScroll && super.onInterceptTouchEvent(event);
                }
                return super.onInterceptTouchEvent(event);
            }
        }

        // Up, cancel and pointer-up go to super unchanged, and the stored pointer id stays the
        // same.
        return super.onInterceptTouchEvent(event);
    }
}
