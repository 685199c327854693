/*
 * Spaces the cells of a three-column RecyclerView grid. The dp values given to the constructor are
 * converted to pixels once. Each item's offsets are then chosen from its layout position modulo 3.
 */
package com.sollenia.dsclient.view.customview;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sollenia.dsclient.view.util.DisplayUtils;

/**
 * 网格布局3列间距
 */
public class CustomThreenCulomItemDecoration extends RecyclerView.ItemDecoration {


    private int leftAndRight;
    private int top;

    public CustomThreenCulomItemDecoration(Context context,int leftAndRight,int top) {
        this.leftAndRight = DisplayUtils.dip2px(context, leftAndRight);
        this.top = DisplayUtils.dip2px(context,top);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

       // Positions 0 to 2 form the first row and get no top offset; for later positions the inner
       // test covers every remainder mod 3, so it always holds.
       if(parent.getChildLayoutPosition(view)>2){
           if (parent.getChildLayoutPosition(view) % 3 == 0||(parent.getChildLayoutPosition(view)+2) % 3 == 0||(parent.getChildLayoutPosition(view)+1) % 3 == 0) {
               outRect.top = top;
           }
       }
        // Example with leftAndRight of 8px: position 3 gets right 8, position 4 ((4+2)%3 is 0)
        // gets left and right 8, and position 5 ((5+1)%3 is 0) gets left 8, so each gap between
        // columns totals 16px.
        if (parent.getChildLayoutPosition(view) % 3 == 0) {  //第一个控制最右侧间距
            outRect.right = leftAndRight;
        }
        if ((parent.getChildLayoutPosition(view)+2) % 3 == 0) {  //中间控制左右间距
            outRect.left = leftAndRight;
            outRect.right = leftAndRight;
        }
        if ((parent.getChildLayoutPosition(view)+1) % 3 == 0) {  //最后一个控制最左侧间距
            outRect.left = leftAndRight;
        }

    }
}
