/*
 * Sweeps a white highlight across the text by painting the text with a gradient shader and sliding
 * that shader sideways. onSizeChanged builds the gradient from the text colour. The animator
 * started on attach moves offset, and onDraw applies it as a translation before the text is drawn.
 */
package com.sollenia.dsclient.view.customview.slidetoggleview.shimmer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 闪光文字（“滑动解锁”提示）：一道亮光从左到右反复扫过文字。
 */
public class ShimmerTextView extends AppCompatTextView {

    private final Matrix matrix = new Matrix();
    private LinearGradient gradient;
    private ValueAnimator animator;
    private float offset;

    /**
     * Only this constructor exists, so the view can be created in code but not inflated from
     * layout XML.
     */
    public ShimmerTextView(Context context) {
        super(context);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int base = getCurrentTextColor();
        // The gradient lies left of the view, from -w to 0 with white at -w/2; CLAMP keeps the
        // text colour everywhere past it.
        gradient = new LinearGradient(-w, 0, 0, 0,
                new int[] {base, 0xFFFFFFFF, base}, new float[] {0f, 0.5f, 1f}, Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Offset runs from 0 to 2w, so the white peak travels from -w/2 to 1.5w and leaves the
        // text before the cycle restarts.
        animator = ValueAnimator.ofFloat(0f, 2f);
        animator.setDuration(2000L);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            offset = (float) a.getAnimatedValue() * getWidth();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradient != null) {
            matrix.setTranslate(offset, 0);
            gradient.setLocalMatrix(matrix);
        }
        super.onDraw(canvas);
    }
}
