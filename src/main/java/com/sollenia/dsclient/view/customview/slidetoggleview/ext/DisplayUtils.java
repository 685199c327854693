/*
 * Converts dp to whole pixels, rounding to nearest: 10 dp at density 2.625 gives 26.25, then 26.
 */
package com.sollenia.dsclient.view.customview.slidetoggleview.ext;

import android.content.Context;

/**
 * dp 与像素的换算。
 */
public final class DisplayUtils {

    private DisplayUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
