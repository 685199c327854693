/*
 * Draws WAVES filled circles that grow from the centre and fade as they spread, driven by one
 * repeating ValueAnimator. startAnimation creates the animator, whose updates set progress and
 * redraw. stopAnimation drops the animator, and onDraw paints nothing while it is null. Detaching
 * from the window stops it as well.
 */
package com.sollenia.dsclient.view.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * 蓝牙开门时的水波纹：startAnimation 后从中心不断向外扩散圆环，stopAnimation 停止并清空。
 */
public class WaveView extends View {

    private static final int WAVES = 3;
    private static final long PERIOD = 2000L;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private float progress;

    public WaveView(Context context) {
        this(context, null);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xFF00A862);
    }

    public void startAnimation() {
        // A second call while the animation runs leaves it alone.
        if (animator != null && animator.isRunning()) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(PERIOD);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> {
            // Linear from 0 to 1 over each 2 s period.
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    public void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        progress = 0f;
        invalidate();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stopped view is blank.
        if (animator == null) {
            return;
        }
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        for (int i = 0; i < WAVES; i++) {
            // The circles are a third of a cycle apart: at progress 0.8 they sit at 0.8, 0.13 and
            // 0.47 of the maximum radius.
            float p = (progress + i / (float) WAVES) % 1f;
            // Opacity falls from 102 at the centre to 0 at the edge.
            paint.setAlpha((int) (255 * (1f - p) * 0.4f));
            canvas.drawCircle(cx, cy, max * p, paint);
        }
    }
}
