/*
 * CardView subclass with no behaviour of its own. Each of its three constructors passes straight
 * to CardView, so inflating it from XML with or without a default style attribute works exactly as
 * for CardView.
 */
package com.sollenia.dsclient.cardview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.cardview.widget.CardView;

/**
 * 带阴影的圆角卡片（活动卡片、热门活动卡片）。
 */
public class YcCardView extends CardView {

    public YcCardView(Context context) {
        super(context);
    }

    public YcCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YcCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
