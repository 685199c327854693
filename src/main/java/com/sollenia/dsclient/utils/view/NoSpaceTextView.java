/*
 * TextView that trims the blank space above its first line and below its last line. After the
 * normal measure, removeSpace compares the font metrics with the drawn bounds of the first and
 * last lines. It shifts the top padding by the top difference and shortens the measured height by
 * the bottom difference. setText marks the view for one extra measure pass, so the trim is worked
 * out again for the new text.
 */
package com.sollenia.dsclient.utils.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 去除文字上下多余留白的TextView
 */
public class NoSpaceTextView extends TextView {

    public NoSpaceTextView(Context context) {
        super(context);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoSpaceTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * The field initializer runs after the superclass constructor, so it resets this flag to false
     * even if setText ran during construction.
     */
    private boolean refreshMeasure = false;

    /**
     * Holds the top shift applied in the last pass. Subtracting it before adding the new shift
     * keeps repeated measures from stacking: padding 8 with offset -10 gives -2, and a second pass
     * gives -2 - (-10) + (-10) = -2 again.
     */
    private int appliedTopOffset = 0;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        removeSpace(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        refreshMeasure = true;
    }

    private void removeSpace(int widthMeasureSpec, int heightMeasureSpec) {
        String[] lines = getLinesText(); // 获取每一行的内容
        TextPaint textPaint = getPaint();// 获取该View的画笔
        Rect textRect = new Rect();
        // 设置顶部偏移量
        textPaint.getTextBounds(lines[0], 0, lines[0].length(), textRect);// 获取文字占据的矩形
        Paint.FontMetricsInt metricsInt = new Paint.FontMetricsInt();// 获取字体属性（ascent，bottom，descent等等）
        textPaint.getFontMetricsInt(metricsInt);
        // When the font top lies above the glyph top, the result is negative and lifts the text.
        // For example, top -40 against glyph top -30 gives -10.
        int offsetTop = metricsInt.top - textRect.top;
        setPadding(getPaddingLeft(), getPaddingTop() - appliedTopOffset + offsetTop, getPaddingRight(), getPaddingBottom());
        appliedTopOffset = offsetTop;
        // 设置底部偏移量
        textPaint.getTextBounds(lines[lines.length - 1], 0, lines[lines.length - 1].length(), textRect);// 获取最后一行文字占据的矩形
        int offsetBottom = metricsInt.bottom - textRect.bottom;
        setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() - offsetBottom);
        if (refreshMeasure) {
            refreshMeasure = false;
            // Measures once more. The nested onMeasure sees the flag already cleared, so it does
            // not measure again.
            measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    private String[] getLinesText() {
        String[] linesText = new String[getLineCount()];
        String text = getText().toString();
        Layout textLayout = getLayout();

        int lineStartPos = 0;
        int lineEndPos = 0;
        for (int i = 0; i < getLineCount(); i++) {
            lineEndPos = textLayout.getLineEnd(i);
            // Each line runs up to the layout's line end, so it keeps any trailing newline.
            linesText[i] = text.substring(lineStartPos, lineEndPos);
            lineStartPos = lineEndPos;
        }
        return linesText;
    }
}
