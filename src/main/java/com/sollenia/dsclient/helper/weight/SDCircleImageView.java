/*
 * A CircleImageView that gives itself a white ring, one density-scaled pixel wide, as it is
 * constructed.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.util.AttributeSet;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * 头像列表里的一个圆形头像，带白色描边，叠放时彼此分得开。
 */
public class SDCircleImageView extends CircleImageView {

    public SDCircleImageView(Context context) {
        this(context, null);
    }

    public SDCircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBorderColor(0xFFFFFFFF);
        // The width is 1 dp cast to int, so on a 1.5-density screen it truncates to 1 px.
        setBorderWidth((int) context.getResources().getDisplayMetrics().density);
    }
}
