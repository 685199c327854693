/*
 * An image view that can be dragged within its parent. Once the finger has moved beyond the system
 * touch slop, the view follows it, held inside the parent's bounds by moveTo. A press that ends
 * without any drag becomes a click through performClick, and a cancelled touch only clears the
 * pressed state.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 可拖动的悬浮图片：拖动时跟随手指移动，不拖动的点按当作点击。
 */
public class DragFloatActionImageView extends AppCompatImageView {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float downX;
    private float downY;
    private boolean dragging;

    public DragFloatActionImageView(Context context) {
        this(context, null);
    }

    public DragFloatActionImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Read once per view; this is the distance the finger may move and still count as a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downRawX = event.getRawX();
                downRawY = event.getRawY();
                // Start position of the view; each move sets it to this plus the finger's total
                // offset, so small steps do not add up.
                downX = getX();
                downY = getY();
                dragging = false;
                setPressed(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = event.getRawX() - downRawX;
                float dy = event.getRawY() - downRawY;
                if (!dragging && Math.hypot(dx, dy) > touchSlop) {
                    dragging = true;
                    setPressed(false);
                }
                if (dragging) {
                    moveTo(downX + dx, downY + dy);
                }
                return true;
            case MotionEvent.ACTION_UP:
                setPressed(false);
                if (!dragging) {
                    // Click only when no drag began, so releasing after a drag does not fire the
                    // click listener.
                    performClick();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                setPressed(false);
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * Moves the view, kept inside its parent's bounds.
     */
    private void moveTo(float x, float y) {
        if (getParent() instanceof View) {
            View parent = (View) getParent();
            // Example: parent 1080 px wide and view 150 px wide, so x 1000 is clamped to 930; if
            // the parent is narrower than the view, the result is 0.
            x = Math.max(0, Math.min(x, parent.getWidth() - getWidth()));
            y = Math.max(0, Math.min(y, parent.getHeight() - getHeight()));
        }
        setX(x);
        setY(y);
    }
}
