/*
 * Reports each scroll change to one optional listener and passes itself along as the source view.
 * The host registers through setOnScollChangedListener. onScrollChanged updates the scroll view
 * first, then hands the listener the view and both pairs of offsets unchanged.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * 我的页面外层的滚动容器。
 */
public class StickyScrollView extends NestedScrollView {

    public StickyScrollView(Context context) {
        super(context);
    }

    public StickyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickyScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Called on every scroll with the view, the new and the old scroll offsets. */
    public interface OnScollChangedListener {
        void onScrollChanged(View view, int l, int t, int oldl, int oldt);
    }

    /**
     * This is a single slot: a later registration replaces the earlier one, and null silences the
     * callback.
     */
    private OnScollChangedListener onScollChangedListener;

    public void setOnScollChangedListener(OnScollChangedListener listener) {
        this.onScollChangedListener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The super call comes first, so the listener sees offsets the view has already applied.
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScollChangedListener != null) {
            onScollChangedListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }
}
