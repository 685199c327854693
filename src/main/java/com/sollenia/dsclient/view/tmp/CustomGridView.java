/*
 * A GridView that measures its height to fit all its rows, so every item is laid out at once and
 * the grid itself has nothing to scroll.
 */
package com.sollenia.dsclient.view.tmp;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class CustomGridView extends GridView {
    public CustomGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomGridView(Context context) {
        super(context);
    }

    public CustomGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度按全部内容展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        // The width keeps the parent's spec, and only the height constraint is replaced.
        // MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 is the largest
        // size that fits.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
