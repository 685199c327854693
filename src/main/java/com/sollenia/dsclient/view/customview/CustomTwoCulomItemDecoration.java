/*
 * Spaces the cells of a two-column RecyclerView grid: the constructor converts the dp values to
 * pixels once, and each item's offsets are then set from the parity of its layout position.
 */
package com.sollenia.dsclient.view.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.view.util.DisplayUtils;

/**
 * 网格布局两列间距
 */
public class CustomTwoCulomItemDecoration extends RecyclerView.ItemDecoration {

    private int leftAndRight;
    private int top;

    public CustomTwoCulomItemDecoration(Context context,int leftAndRight,int top) {
        this.leftAndRight = DisplayUtils.dip2px(context, leftAndRight);
        this.top = DisplayUtils.dip2px(context,top);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Positions 0 and 1 are the first row; every later item gets the top offset, since any
        // position is either even or odd.
        if (parent.getChildLayoutPosition(view) > 1) {   //第一行不加上边距
            if (parent.getChildLayoutPosition(view) % 2 == 0 || parent.getChildLayoutPosition(view) % 2 == 1) {
                outRect.top = top;
            }
        }
        // Even positions get a right offset and odd ones a left offset, so with 10px the gap
        // between the columns is 20px and the outer edges get none.
        if (parent.getChildLayoutPosition(view) % 2 == 0) {  //右侧
            outRect.right = leftAndRight;
        }
        if (parent.getChildLayoutPosition(view) % 2 == 1) {   //左侧
            outRect.left = leftAndRight;
        }
    }
}
