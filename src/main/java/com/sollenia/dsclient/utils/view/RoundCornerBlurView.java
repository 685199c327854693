/*
 * Paints a rounded translucent white plate under the children: onDraw fills the whole view bounds
 * first, so the children draw on top of it.
 */
package com.sollenia.dsclient.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * 圆角半透明背景块（我的页面卡片底板）：在内容下方画一个圆角的半透明白色底。
 */
public class RoundCornerBlurView extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final float radius;

    public RoundCornerBlurView(Context context) {
        this(context, null);
    }

    public RoundCornerBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A FrameLayout skips onDraw unless this flag is cleared, so without it the plate would
        // never be painted.
        setWillNotDraw(false);
        // 8 dp in pixels, fixed once here; at density 3 the corners get a 24 px radius.
        radius = 8 * context.getResources().getDisplayMetrics().density;
        paint.setColor(0xCCFFFFFF);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        super.onDraw(canvas);
    }
}
