/*
 * Shows a title and an optional description from the text_has_title layout, with a background
 * block behind the title that is sized to the title's measured width and half its height. Callers
 * set the text, color resource and size through the two setters. A null color or size keeps the
 * layout's current style.
 */
package com.sollenia.dsclient.view.customview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;

public class TextHasTitleView extends RelativeLayout {

    private RelativeLayout title_bg_rl;

    private TextView title_txt, title_txt_description;

    public TextHasTitleView(Context context) {
        this(context, null);
    }

    public TextHasTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TextHasTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this view as the root, the inflated views are attached directly under this
        // RelativeLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.text_has_title, this);

        title_bg_rl = view.findViewById(R.id.title_bg_rl);
        title_txt = view.findViewById(R.id.title_txt);
        title_txt_description = view.findViewById(R.id.title_txt_description);

    }

    /**
     * Example: a title measured at 200 by 60 px gives the background 200 by 30 px. The children
     * were already measured by super.onMeasure, so these values take effect when the background is
     * next measured.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int mTextWidth = title_txt.getMeasuredWidth();
        int mTextHeight = title_txt.getMeasuredHeight();

        final ViewGroup.LayoutParams layoutParams = title_bg_rl.getLayoutParams();
        layoutParams.width = mTextWidth;
        layoutParams.height = mTextHeight / 2;
    }

    /**
     * titleColor is a color resource id resolved through getResources(), not an ARGB value.
     * titleSize goes to TextView.setTextSize(float), so it is read as sp.
     */
    public void setTitleText(String title, Integer titleColor, Integer titleSize) {
        title_txt.setText(title);
        if (titleColor != null)
            this.title_txt.setTextColor(getResources().getColor(titleColor));
        if (titleSize != null)
            this.title_txt.setTextSize(titleSize);
    }

    public void setTitleSescriptionText(String title_txt_description, Integer titleColor, Integer titleSize) {
        // Null or empty text hides the description with GONE, so it takes no space. Color and size
        // are still applied while it is hidden.
        if (TextUtils.isEmpty(title_txt_description)) {
            this.title_txt_description.setVisibility(GONE);
        } else {
            this.title_txt_description.setVisibility(VISIBLE);
            this.title_txt_description.setText(title_txt_description);
        }

        if (titleColor != null)
            this.title_txt_description.setTextColor(getResources().getColor(titleColor));
        if (titleSize != null)
            this.title_txt_description.setTextSize(titleSize);
    }
}
