/*
 * A pill-shaped on/off switch: each click flips checked, redraws, then reports the new state to
 * the one registered OnSlideButtonClickListener. onDraw reads checked to choose the track colour
 * and which end the knob sits at.
 */
package com.sollenia.dsclient.view.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * 开关按钮：点一下在开/关之间切换，并把新的状态告诉监听者。初始为开。
 */
public class SlideButton extends View {

    public interface OnSlideButtonClickListener {
        void onClicked(boolean isChecked);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private boolean checked = true;
    private OnSlideButtonClickListener listener;

    public SlideButton(Context context) {
        this(context, null);
    }

    public SlideButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        // Setting a plain OnClickListener from outside replaces this one, and the button then
        // stops toggling.
        super.setOnClickListener(v -> {
            checked = !checked;
            invalidate();
            if (listener != null) {
                listener.onClicked(checked);
            }
        });
    }

    public void setOnSlideButtonClickListener(OnSlideButtonClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float d = getResources().getDisplayMetrics().density;
        // Defaults to 48×28 dp; resolveSize keeps that size unless the parent's spec is exact or
        // smaller.
        setMeasuredDimension(resolveSize((int) (48 * d), widthMeasureSpec), resolveSize((int) (28 * d), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = getHeight();
        float w = getWidth();
        rect.set(0, 0, w, h);
        paint.setColor(checked ? 0xFF00A862 : 0xFFCCCCCC);
        // A corner radius of half the height gives round ends.
        canvas.drawRoundRect(rect, h / 2, h / 2, paint);
        paint.setColor(0xFFFFFFFF);
        float r = h / 2 - 2;
        // The knob centre sits half a height from the right end when on and from the left end when
        // off: w 144 and h 84 put it at x 102 or 42, with a radius of 40 px.
        canvas.drawCircle(checked ? w - h / 2 : h / 2, h / 2, r, paint);
    }
}
