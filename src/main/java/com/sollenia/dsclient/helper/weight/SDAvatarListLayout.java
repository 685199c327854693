/*
 * Creates five hidden circular avatar views at construction and stacks them in a FrameLayout, each
 * placed by its own left margin. The caller fills and shows them through a listener. That listener
 * receives the whole list once per setAvatarListListener call.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 叠放的一排圆形头像（活动参与者）。头像由调用方通过 ShowAvatarListener 填图并决定显示哪几个；
 * 列表末尾的头像画在最左边。
 */
public class SDAvatarListLayout extends FrameLayout {

    public interface ShowAvatarListener {
        void showImageView(List<SDCircleImageView> iconArr);
    }

    private static final int COUNT = 5;
    private static final int SIZE_DP = 22;
    private static final int STEP_DP = 15;

    private final List<SDCircleImageView> icons = new ArrayList<>();

    public SDAvatarListLayout(Context context) {
        this(context, null);
    }

    public SDAvatarListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        float d = context.getResources().getDisplayMetrics().density;
        int size = (int) (SIZE_DP * d);
        for (int i = 0; i < COUNT; i++) {
            SDCircleImageView icon = new SDCircleImageView(context);
            LayoutParams lp = new LayoutParams(size, size);
            // The margin is (COUNT-1-i)*15 dp, so index 0 sits at 60 dp and index 4 at 0 dp. Each
            // 22 dp avatar overlaps its neighbour by 7 dp. Views added later draw on top, so the
            // leftmost avatar covers the one to its right.
            lp.leftMargin = (int) ((COUNT - 1 - i) * STEP_DP * d);
            icon.setVisibility(GONE);
            addView(icon, lp);
            icons.add(icon);
        }
    }

    public void setAvatarListListener(ShowAvatarListener listener) {
        if (listener != null) {
            // The listener receives the field itself, not a copy, so whatever it sets on these
            // views (image, visibility) applies directly to this layout.
            listener.showImageView(icons);
        }
    }
}
