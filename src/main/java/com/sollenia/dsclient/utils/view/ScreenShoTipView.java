/*
 * LinearLayout that the user can drag with a finger or tap. Down records the start point, and each
 * move shifts the view by the finger's raw-coordinate delta through layout(). On up, a gesture
 * that moved less than 3px on both axes counts as a click. The final left and top are then written
 * into the LinearLayout margins, so a later layout pass keeps the dragged position.
 */
package com.sollenia.dsclient.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class ScreenShoTipView extends LinearLayout {

    /**
     * 手指按下，移动时，和抬起时的坐标
     */
    private int startX;
    private int startY;
    private int lastX;
    private int lastY;
    private int endX;
    private int endY;
    /**
     * 控件View的4条边的位置
     */
    private int mLeft;
    private int mTop;
    private int mRight;
    private int mBottom;

    /**
     * Set through the setOnClickListener overload below. That overload takes the nested interface,
     * so it does not replace the standard View listener.
     */
    OnClickListener clickListener = null;

    public ScreenShoTipView(Context context) {
        super(context);
    }

    public ScreenShoTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScreenShoTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScreenShoTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 设置点击事件
     */
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnClickListener {
        void onClick(View view);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Raw screen coordinates are used because the view moves under the finger, and
        // view-relative coordinates would change after each layout() call.
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastX = x;
                startX = x;
                lastY = y;
                startY = y;
                mLeft = this.getLeft();
                mTop = this.getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                //移动的偏移量
                int dx = x - lastX;
                int dy = y - lastY;
                //移动后的位置
                mLeft = this.getLeft() + dx;
                mRight = this.getRight() + dx;
                mTop = this.getTop() + dy;
                mBottom = this.getBottom() + dy;
                layout(mLeft, mTop, mRight, mBottom);
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                endX = x;
                endY = y;
                // 几乎没有移动时视为点击
                if (Math.abs(endX - startX) < 3 && Math.abs(endY - startY) < 3) {
                    performClick();
                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                }
                // 将该view定位在手指抬起的位置
                LinearLayout.LayoutParams params = (LayoutParams) getLayoutParams();
                params.setMargins(mLeft, mTop, 0, 0);
                params.width = getMeasuredWidth();
                params.height = getMeasuredHeight();
                setLayoutParams(params);
                break;
        }

        // Returning true consumes every event, including down, so this method also receives the
        // move and up events of the gesture.
        return true;
    }

}
