/*
 * Provides a card-shaped slide-to-confirm control with three parts: a bold shimmering label in the
 * center, a draggable block image on the left and a fixed image near the right edge. A
 * ViewDragHelper receives touches from the intercept and touch overrides, and computeScroll
 * advances its animations. It lets the user drag only the block, horizontally, between bounds set
 * by padding plus margins. On release the block either settles back to the start, or, when it is
 * close enough to the end, slides there, stops accepting drags and notifies the listener. The
 * block margins, remain distance and scroll flag are shared state read by the drag callback,
 * openToggle and closeToggle.
 */
package com.sollenia.dsclient.view.customview.slidetoggleview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.customview.widget.ViewDragHelper;

import com.sollenia.dsclient.R;
import com.sollenia.dsclient.view.customview.slidetoggleview.ext.DisplayUtils;
import com.sollenia.dsclient.view.customview.slidetoggleview.shimmer.ShimmerTextView;

/**
 * 自定义滑块
 */
public class SlideToggleView extends CardView {
    public static final String TAG = "SlideToggleView";
    private ShimmerTextView mShimmerTextView;
    private ImageView mBlockView;
    private SlideToggleListener mSlideToggleListener;
    /**
     * Pixels from the end of travel within which a released block counts as opened; the default is
     * 10 px.
     */
    private int mRemainDistance;
    private int mBlockLeftMargin;
    private int mBlockRightMargin;
    private int mBlockTopMargin;
    private int mBlockBottomMargin;
    private ViewDragHelper mViewDragHelper;
    /**
     * Gates tryCaptureView; openToggle clears it so the opened block cannot be dragged, and
     * closeToggle sets it again.
     */
    private boolean isScroller = true;

    public void setScroller(boolean scroller) {
        this.isScroller = scroller;
    }

    /**
     * Cancels any drag or settle and drops the helper; until createSlider runs again, touches are
     * neither intercepted nor processed and computeScroll no longer animates.
     */
    public void clearSlider() {
        if (mViewDragHelper != null) {
            mViewDragHelper.cancel();
            mViewDragHelper = null;
        }
    }

    public void createSlider() {
        mViewDragHelper = ViewDragHelper.create(this, 1.0f, mDragCallback);
    }

    public SlideToggleView(Context context) {
        this(context, null);
    }

    public SlideToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context, attrs, defStyleAttr);

        createSlider();
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr) {

        // Values are read by index position in the styleable array; the margin defaults of 4 and
        // the remain default of 10 are raw pixels, not dp.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.SlideToggleView,
                defStyleAttr, 0);


        String text = typedArray.getString(6);
        int textColor = typedArray.getColor(7, Color.WHITE);
        int textSize = typedArray.getDimensionPixelSize(8,
                DisplayUtils.dp2px(context, 14));
        Drawable drawable = typedArray.getDrawable(5);

        mBlockLeftMargin = typedArray.getDimensionPixelSize(1,
                4);
        mBlockRightMargin = typedArray.getDimensionPixelSize(2,
                4);
        mBlockTopMargin = typedArray.getDimensionPixelSize(3,
                4);
        mBlockBottomMargin = typedArray.getDimensionPixelSize(0,
                4);

        mRemainDistance = typedArray.getDimensionPixelSize(4,
                10);

        typedArray.recycle();

        LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;

        mShimmerTextView = new ShimmerTextView(context);
        mShimmerTextView.setText(text);
        mShimmerTextView.setTextColor(textColor);
        mShimmerTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        mShimmerTextView.setTypeface(null, Typeface.BOLD);
        addView(mShimmerTextView, layoutParams);

        mBlockView = new ImageView(context);
        mBlockView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        mBlockView.setImageDrawable(drawable);

        // The block fills the card height minus its margins, which pins it vertically (see
        // clampViewPositionVertical).
        LayoutParams blockParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        blockParam.setMargins(mBlockLeftMargin, mBlockTopMargin, mBlockRightMargin, mBlockBottomMargin);
        addView(mBlockView, blockParam);
        rightImage = new ImageView(context);

        rightImage.setImageResource(R.mipmap.smart_blueth_block);
        LayoutParams imageViewParam = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        imageViewParam.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
        // The right image is vertically centered 38 dp from the right edge and is never moved by
        // dragging.
        imageViewParam.rightMargin = DisplayUtils.dp2px(context, 38);
        addView(rightImage, imageViewParam);

    }

    public void setText(String text){
        mShimmerTextView.setText(text);
    }
    private ImageView rightImage;
    public void setRightImageVisiblity(int visiblity){
        rightImage.setVisibility(visiblity);
    }

    public void setTextColor(int textColor) {
        mShimmerTextView.setTextColor(textColor);
    }

    /**
     * Unlike initView, which sets the size in pixels, this one-argument TextView overload treats
     * the value as scaled pixels.
     */
    public void setTextSize(float textSize) {
        mShimmerTextView.setTextSize(textSize);
    }

    public void setBlockDrawable(Drawable drawable) {
        mBlockView.setImageDrawable(drawable);
    }

    public void setBlockMargin(int left, int top, int right, int bottom) {
        // Margins are kept in fields because the drag bounds, distance math, openToggle and
        // closeToggle read these fields rather than the layout params.
        mBlockLeftMargin = left;
        mBlockRightMargin = right;
        mBlockTopMargin = top;
        mBlockBottomMargin = bottom;

        LayoutParams params = (LayoutParams) mBlockView.getLayoutParams();
        params.setMargins(mBlockLeftMargin, mBlockTopMargin, mBlockRightMargin, mBlockBottomMargin);
        mBlockView.setLayoutParams(params);
    }

    /**
     * 设置超过剩余距离回弹和剩余距离展开
     */
    public void setRemainDistance(int remainDistance) {
        this.mRemainDistance = remainDistance;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Interception depends on the helper; after clearSlider, children receive touches without
        // the card taking them.
        return mViewDragHelper != null && mViewDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mViewDragHelper != null) {
            mViewDragHelper.processTouchEvent(event);
        }
        // Returning true consumes the whole gesture, so the helper also sees the move and up
        // events that follow the down.
        return true;
    }

    @Override
    public void computeScroll() {
        // Each frame the helper advances the settle animation; invalidating schedules the next
        // frame until continueSettling reports that it is done.
        if (mViewDragHelper != null && mViewDragHelper.continueSettling(true)) {
            invalidate();
        } else {
            super.computeScroll();
        }
    }
    private ViewDragHelper.Callback mDragCallback = new ViewDragHelper.Callback() {

        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            // Only the block can be grabbed, and only while isScroller is true.
            return isScroller && child == mBlockView;
        }

        @Override
        public void onViewCaptured(View capturedChild, int activePointerId) {
            // The block's parent is this card, and the request propagates up, so ancestors stop
            // intercepting for the rest of the drag.
            ViewParent parent = capturedChild.getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }

        @Override
        public int clampViewPositionHorizontal(View child, int left, int dx) {
            // Clamps left to the range from padding plus left margin up to width minus right
            // padding, right margin and block width; e.g. width 300, no padding, margins 4 and
            // block width 60 give the range 4 to 236.
            int leftBound = getPaddingLeft() + mBlockLeftMargin;
            if (left < leftBound) {
                left = leftBound;
            }

            int rightBound = getMeasuredWidth() - getPaddingRight() - mBlockRightMargin - mBlockView.getMeasuredWidth();
            if (left > rightBound) {
                left = rightBound;
            }

            return left;
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Because the block matches the card height minus padding and margins, the top and
            // bottom bounds both come to paddingTop plus the top margin, so the block cannot move
            // vertically.
            int topBound = getPaddingTop() + mBlockTopMargin;
            if (top < topBound) {
                top = topBound;
            }

            int bottomBound = getMeasuredHeight() - getPaddingBottom() - mBlockBottomMargin - mBlockView.getMeasuredHeight();
            if (top > bottomBound) {
                top = bottomBound;
            }
            return top;
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            if (mSlideToggleListener != null) {
                // maxDistance is the full travel and currentDistance the offset from the start; in
                // the example above, left 120 reports 116 of 232.
                int maxDistance = getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - mBlockLeftMargin - mBlockRightMargin - mBlockView.getMeasuredWidth();
                int currentDistance = left - getPaddingLeft() - mBlockLeftMargin;
                mSlideToggleListener.onBlockPositionChanged(SlideToggleView.this, left, maxDistance, currentDistance);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            if (releasedChild == mBlockView) {
                // leftDistance is the travel still remaining. With travel 232, releasing at left
                // 226 leaves 10, which at the default remain distance opens the toggle; releasing
                // at 220 leaves 16 and the block snaps back.
                int leftDistance = getMeasuredWidth() - getPaddingLeft() - getPaddingRight()
                        - mBlockLeftMargin - mBlockRightMargin - mBlockView.getMeasuredWidth()
                        - (releasedChild.getLeft() - getPaddingLeft() - mBlockLeftMargin);
                if (leftDistance <= mRemainDistance) {
                    openToggle();
                    if (mSlideToggleListener != null) {
                        mSlideToggleListener.onSlideOpen(SlideToggleView.this);
                    }
                } else {
                    int finalLeft = getPaddingLeft() + mBlockLeftMargin;
                    int finalTop = getPaddingTop() + mBlockTopMargin;

                    if (mViewDragHelper != null) {
                        // settleCapturedViewAt animates the still-captured block back to its
                        // start, and the invalidate below starts the computeScroll frames.
                        mViewDragHelper.settleCapturedViewAt(finalLeft, finalTop);
                    }

                    invalidate();
                }
            }
        }
    };

    /**
     * 事件回调
     */
    public interface SlideToggleListener {
        /**
         * 事件的位置改变
         *
         * @param toggleView    对象实例
         * @param currentLeft   当前距离左边的距离
         * @param maxDistance   滑动块可滑动的最大距离
         * @param currentMoving 当前滑动的距离
         */
        void onBlockPositionChanged(SlideToggleView toggleView, int currentLeft, int maxDistance, int currentMoving);

        /**
         * 事件打开的时候
         *
         * @param toggleView 对象实例
         */
        void onSlideOpen(SlideToggleView toggleView);
    }

    public void setSlideToggleListener(SlideToggleListener slideToggleListener) {
        this.mSlideToggleListener = slideToggleListener;
    }

    /**
     * 让滑块滑到最右端并锁定
     */
    public void openToggle() {
        // The target is the rightmost allowed left edge and the normal top position of the block.
        int left = getMeasuredWidth() - getPaddingRight() - mBlockRightMargin - mBlockView.getMeasuredWidth();
        int top = getPaddingTop() + mBlockTopMargin;
        // When the block already sits at the target, the target is shifted by one pixel, so
        // smoothSlideViewTo has a nonzero distance and starts a settle instead of returning
        // without animating.
        if (mBlockView.getLeft() - left == 0) left++;
        if (mBlockView.getTop() == top) top++;
        if (mViewDragHelper != null) {
            mViewDragHelper.smoothSlideViewTo(mBlockView, left, top);
        }
        invalidate();
        // Clearing the flag after the slide starts means the block can no longer be captured until
        // closeToggle runs.
        setScroller(false);
    }

    /**
     * 滑动的view复位
     */
    public void closeToggle() {
        // Dragging is re-enabled before the block is animated back to the start position.
        setScroller(true);
        int finalLeft = getPaddingLeft() + mBlockLeftMargin;
        int finalTop = getPaddingTop() + mBlockTopMargin;
        if (mViewDragHelper != null) {
            mViewDragHelper.smoothSlideViewTo(mBlockView, finalLeft, finalTop);
        }

        invalidate();
    }
}
