// Stand-in for SmartRefreshLayout 1.x: a header view that the refresh layout shows above its content while refreshing.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    /** The view shown above the content. */
    View getView();

    /** Told when the layout starts or ends a refresh (or load-more). */
    default void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
