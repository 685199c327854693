/*
 * Works out the gap's pixel size again on every offset query. It then adds that gap as a left
 * inset to each item whose adapter position is above 0.
 */
package com.sollenia.dsclient.lib.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 横向列表的item间距（dp），第一个item前不留空
 */
class SpacingItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val space = (spaceDp * view.resources.displayMetrics.density).toInt()
        // Position 0 gets no gap, and neither does NO_POSITION (-1, reported for a view being
        // removed). With 8 dp on a density-2 screen, every later item gets 16 px.
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space
        }
    }
}
