/*
 * Draws one horizontal dashed line across the view's full width at height startY, which init sets
 * to 0. Every constructor runs init to build the stroke paint and an empty path. onDraw then adds
 * the segment to that path, attaches a dash effect and strokes it.
 */
package com.brireno.modelpropertypayment.app.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.brireno.modelpropertypayment.R;

/**
 * 用于绘制虚线连接view
 */
public class PathEffectViewTest extends View {
    private int startY;
    private Paint paint;
    private Path path;
    private PathEffect pathEffect;


    public PathEffectViewTest(Context context) {
        super(context);
        init(context);
    }

    public PathEffectViewTest(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PathEffectViewTest(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // 初始化画笔
        paint = new Paint();
        paint.setColor(context.getColor(R.color.color_E5E5E5));
        paint.setAntiAlias(true);
        // STROKE is needed because a straight-line path encloses no area, so a filled paint would
        // draw nothing.
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2);

        // 初始化路径
        path = new Path();

        // 起始位置
        startY = 0;
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        path.moveTo(0, startY);
        // getWidth() is read at draw time, so the line follows the view's current width.
        path.lineTo(getWidth(), startY);
        // 设置虚线效果
        pathEffect = new DashPathEffect(new float[]{5, 5}, 0);
        paint.setPathEffect(pathEffect);
        canvas.drawPath(path, paint);

    }
}
