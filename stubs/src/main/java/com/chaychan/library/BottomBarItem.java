// Stand-in for chaychan BottomBarLayout's BottomBarItem: one tab, an icon over a label, showing its normal or selected
// icon and text colour. From the layout it reads these app attributes (by name): iconNormal, iconSelected (drawable
// references), itemText (text or string reference), textColorNormal, textColorSelected (colour or reference).
package com.chaychan.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds its icon and label in code, reads its attributes by scanning the AttributeSet names, and
 * repaints through setStatus whenever the selection or an icon changes.
 */
public class BottomBarItem extends LinearLayout {
    private final ImageView imageView;
    private final TextView textView;
    private Drawable normalIcon;
    private Drawable selectedIcon;
    private int textColorNormal = 0xFF999999;
    private int textColorSelected = 0xFF333333;
    private boolean selectedState;

    public BottomBarItem(Context context) {
        this(context, null);
    }

    public BottomBarItem(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomBarItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        imageView = new ImageView(context);
        int icon = (int) (24 * getResources().getDisplayMetrics().density);
        addView(imageView, new LayoutParams(icon, icon));
        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setGravity(Gravity.CENTER);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Only the five named attributes are read. Others the library offers, such as icon size or
        // text size, are ignored here, so the icon stays 24 dp square and the text 11 sp.
        if (attrs != null) {
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int res = attrs.getAttributeResourceValue(i, 0);
                String value = attrs.getAttributeValue(i);
                if ("iconNormal".equals(name) && res != 0) {
                    normalIcon = context.getDrawable(res);
                } else if ("iconSelected".equals(name) && res != 0) {
                    selectedIcon = context.getDrawable(res);
                } else if ("itemText".equals(name)) {
                    textView.setText(res != 0 ? context.getString(res) : value);
                } else if ("textColorNormal".equals(name)) {
                    textColorNormal = color(context, res, value, textColorNormal);
                } else if ("textColorSelected".equals(name)) {
                    textColorSelected = color(context, res, value, textColorSelected);
                }
            }
        }
        setStatus(false);
    }

    private static int color(Context context, int res, String value, int fallback) {
        if (res != 0) {
            return context.getColor(res);
        }
        if (value != null && value.startsWith("#")) {
            return Color.parseColor(value);
        }
        return fallback;
    }

    /** Shows the selected or the normal look. */
    void setStatus(boolean selected) {
        selectedState = selected;
        Drawable icon = selected && selectedIcon != null ? selectedIcon : normalIcon;
        if (icon != null) {
            imageView.setImageDrawable(icon);
        }
        textView.setTextColor(selected ? textColorSelected : textColorNormal);
    }

    public Drawable getNormalIcon() {
        return normalIcon;
    }

    public void setNormalIcon(Drawable normalIcon) {
        this.normalIcon = normalIcon;
        setStatus(selectedState);
    }

    public Drawable getSelectedIcon() {
        return selectedIcon;
    }

    public void setSelectedIcon(Drawable selectedIcon) {
        this.selectedIcon = selectedIcon;
        setStatus(selectedState);
    }

    public ImageView getImageView() {
        return imageView;
    }

    public TextView getTextView() {
        return textView;
    }
}
