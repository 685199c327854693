/*
 * A horizontal row of equal-width text tabs, one for each title returned by
 * AmapConfig.getInstance().getTabList() at construction time. A tap colours the matching tab
 * through showLine, then calls whichever of the two listeners are set, passing the title.
 */
package com.sollenia.dsclient.helper.weight;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图周边设施的Tab行（学校、公交……）：点中的Tab高亮并回调给地图
 */
public class CustomAmapTabItemViewServiceMainPage extends LinearLayout {

    public interface CustomAmapTabItemViewServiceMainPageInterface {
        void clickTab(String selectTitle);
    }

    public interface CustomAmapTabItemViewInterface {
        void tabClick(String keyWord);
    }

    private final List<TextView> tabs = new ArrayList<>();
    private CustomAmapTabItemViewServiceMainPageInterface mainPageListener;
    private CustomAmapTabItemViewInterface listener;

    public CustomAmapTabItemViewServiceMainPage(Context context) {
        this(context, null);
    }

    public CustomAmapTabItemViewServiceMainPage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (String title : AmapConfig.getInstance().getTabList()) {
            TextView tab = new TextView(context);
            tab.setText(title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            // Each lambda captures its own title, so the callbacks receive the text the tab was
            // built with.
            tab.setOnClickListener(v -> {
                showLine(title);
                if (mainPageListener != null) {
                    mainPageListener.clickTab(title);
                }
                if (listener != null) {
                    listener.tabClick(title);
                }
            });
            tabs.add(tab);
            // Zero width with weight 1 splits the row evenly between the tabs.
            addView(tab, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    /**
     * Both setListener overloads take a one-method interface with a String parameter, so a bare
     * lambda argument is ambiguous; pass an object of the intended interface type.
     */
    public void setListener(CustomAmapTabItemViewServiceMainPageInterface listener) {
        this.mainPageListener = listener;
    }

    public void setListener(CustomAmapTabItemViewInterface listener) {
        this.listener = listener;
    }

    /**
     * 高亮选中的Tab
     */
    public void showLine(String title) {
        for (TextView tab : tabs) {
            // Matching is by text: a title that no tab shows leaves every tab unselected, and two
            // tabs with the same text would both be coloured.
            boolean selected = tab.getText().toString().equals(title);
            tab.setTextColor(selected ? Color.parseColor("#00A862") : Color.parseColor("#333333"));
        }
    }

    public void setMarginLeftAndRightFromService(int left, int right) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Does nothing until the view has margin-capable layout params, for example before it is
        // added to a parent.
        if (params instanceof MarginLayoutParams) {
            ((MarginLayoutParams) params).leftMargin = left;
            ((MarginLayoutParams) params).rightMargin = right;
            setLayoutParams(params);
        }
    }
}
