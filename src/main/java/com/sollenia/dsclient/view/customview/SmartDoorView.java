/*
 * A compound row view that inflates its layout into itself and caches the header, title,
 * description and two right-hand containers once in the constructor; each setter then changes one
 * cached child without further lookups.
 */
package com.sollenia.dsclient.view.customview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sollenia.dsclient.R;

public class SmartDoorView extends RelativeLayout {
    private RelativeLayout smart_header_rl;
    private ImageView smart_header_image;
    private TextView smart_title;
    private TextView smart_description;
    private LinearLayout smart_right_txt_ll;
    private LinearLayout smart_right_image_ll;

    public SmartDoorView(Context context) {
        this(context, null);
    }

    public SmartDoorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartDoorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this as root, the children are attached to this layout and the returned view is
        // this layout, so the lookups below search its own subtree.
        View view = LayoutInflater.from(context).inflate(R.layout.smart_door_view, this);
        smart_header_rl = (RelativeLayout) view.findViewById(R.id.smart_header_rl);
        smart_header_image = (ImageView) view.findViewById(R.id.smart_header_image);
        smart_title = (TextView) view.findViewById(R.id.smart_title);
        smart_description = (TextView) view.findViewById(R.id.smart_description);
        smart_right_txt_ll = (LinearLayout) view.findViewById(R.id.smart_right_txt_ll);
        smart_right_image_ll = (LinearLayout) view.findViewById(R.id.smart_right_image_ll);
    }

    /**
     * drawableResId is a drawable resource id, not a color value.
     */
    public void setBackGround(int drawableResId) {
        // Sets the background of the header container only, not of the whole view.
        smart_header_rl.setBackground(getResources().getDrawable(drawableResId));
    }

    public void setHeader(int res) {
        smart_header_image.setImageResource(res);
    }

    @SuppressLint("ResourceType")
    public void setTitle(String text, Integer color) {
        smart_title.setText(text);
        // Null keeps the current color; any other value is resolved as a color resource id, hence
        // the suppressed resource-type check.
        if (color != null) {
            smart_title.setTextColor(getResources().getColor(color));
        }
    }

    @SuppressLint("ResourceType")
    public void setDescription(String text, Integer color) {
        smart_description.setText(text);
        // Same color rule as setTitle.
        if (color != null) {
            smart_description.setTextColor(getResources().getColor(color));
        }
    }

    public void setRightTextAndImageViewVisivlity(int visivlity) {
        // Takes a View visibility constant and changes only the text container; the image
        // container has its own setter below.
        smart_right_txt_ll.setVisibility(visivlity);
    }

    public void setRightImageVisivlity(int visivlity) {
        smart_right_image_ll.setVisibility(visivlity);
    }
}
