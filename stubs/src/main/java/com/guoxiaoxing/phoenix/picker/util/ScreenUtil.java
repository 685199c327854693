// Stand-in for the Phoenix picker's ScreenUtil: dp to pixels.
package com.guoxiaoxing.phoenix.picker.util;

import android.content.Context;

public class ScreenUtil {
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
