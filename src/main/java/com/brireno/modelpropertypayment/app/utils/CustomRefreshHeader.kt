/*
 * A SmartRefresh header that is itself its view: a centered LinearLayout holding one grey 13sp
 * TextView, whose text onStateChanged rewrites on each state change.
 */
package com.brireno.modelpropertypayment.app.utils

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState

/**
 * The pull-to-refresh header of the payment lists: one line of text that follows the state.
 */
class CustomRefreshHeader(context: Context) : LinearLayout(context), RefreshHeader {

    /**
     * Starts with the pull prompt, the same text onStateChanged restores for every state but
     * Refreshing.
     */
    private val title = TextView(context).apply {
        setTextColor(Color.parseColor("#999999"))
        textSize = 13f
        text = "下拉刷新"
    }

    init {
        gravity = Gravity.CENTER
        // 12 dp on a density-2 screen gives 24.5, truncated to 24 px.
        val padding = DistanceUtils.dip2px(context, 12f)
        setPadding(0, padding, 0, padding)
        addView(title)
    }

    override fun getView(): View = this

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        title.text = when (newState) {
            RefreshState.Refreshing -> "正在刷新..."
            else -> "下拉刷新"
        }
    }
}
