/*
 * ImageView that can tie its size to a height-to-width ratio. When the parent fixes exactly one
 * dimension and ratio is nonzero, the other dimension is computed from it and both are set
 * directly. In every other case measuring is left to the superclass.
 */
package com.sollenia.dsclient.utils.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.sollenia.dsclient.R;

public class MyImageView extends ImageView {

    private float ratio;

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyImageView);
        // Reads the first attribute of the MyImageView styleable. The default of 0 turns the ratio
        // rule off.
        ratio = typedArray.getFloat(0, 0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);//基于父View尺寸的宽度测量值
        int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);//测量模式
        int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
        boolean isAspectRatio = widthSpecMode == MeasureSpec.EXACTLY && heightSpecMode != MeasureSpec.EXACTLY && ratio != 0;
        boolean isAspectRatio1 = heightSpecMode == MeasureSpec.EXACTLY && widthSpecMode != MeasureSpec.EXACTLY && ratio != 0;

        if (isAspectRatio) {
            // Example: width exactly 300 with ratio 0.75 gives height (int)(225 + 0.5) = 225.
            // Adding 0.5 before the cast rounds to the nearest pixel.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (widthSpecSize * ratio + 0.5f), MeasureSpec.EXACTLY);
        } else if (isAspectRatio1) {
            // Example: height exactly 200 with ratio 0.5 gives width (int)(400 + 0.5) = 400.
            widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (heightSpecSize / ratio + 0.5F), MeasureSpec.EXACTLY);
        } else {
            // Any other combination, including ratio 0, both dimensions exact, or neither
            // exact, falls back to the default measuring.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }

        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The new ratio is used at the next measure pass.
     */
    public void setRatio(float ratio) {
        this.ratio = ratio;
    }
}
