/*
 * A pull-to-refresh header for SmartRefreshLayout made of one grey line of text that shows the
 * refreshing text while a refresh runs and the idle text otherwise. The caller may pass a colour
 * resource for the background, and 0 leaves it unset. The view returns itself from getView.
 */
package com.sollenia.dsclient.helper.weight

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle
import com.sollenia.dsclient.view.util.DisplayUtils

/**
 * The pull-to-refresh header of the app's lists: one line of text that follows the state, on the
 * background colour resource the caller gives (none by default).
 */
class CustomRefreshHeaderTow @JvmOverloads constructor(context: Context?, bgColorRes: Int = 0) : LinearLayout(context), RefreshHeader {

    /**
     * Declared before the init block, so it is already built when init adds it as the only child.
     */
    private val title = TextView(context).apply {
        setTextColor(Color.parseColor("#999999"))
        textSize = 13f
        text = "下拉刷新"
    }

    init {
        gravity = Gravity.CENTER
        val padding = DisplayUtils.dip2px(getContext(), 12f)
        setPadding(0, padding, 0, padding)
        // A resource id of 0 skips the lookup entirely, leaving the background unset.
        if (bgColorRes != 0) setBackgroundColor(ContextCompat.getColor(getContext(), bgColorRes))
        addView(title)
    }

    override fun getView(): View = this

    /**
     * The header keeps its height and is moved along with the content during the pull.
     */
    override fun getSpinnerStyle(): SpinnerStyle = SpinnerStyle.Translate

    override fun setPrimaryColors(vararg colors: Int) {
    }

    /**
     * No drag progress or animation is drawn, so these callbacks have nothing to do.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
    }

    /**
     * 0 means the header asks for no extra time before it hides after finishing.
     */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 0

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun isSupportHorizontalDrag(): Boolean = false

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        // Only Refreshing has its own text; release-to-refresh, finished and the rest fall back to
        // the idle text.
        title.text = when (newState) {
            RefreshState.Refreshing -> "正在刷新..."
            else -> "下拉刷新"
        }
    }
}
