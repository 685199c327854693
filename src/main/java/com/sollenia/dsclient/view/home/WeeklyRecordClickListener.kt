/*
 * Opens the weekly report record at the tapped position through the fragment.
 */
package com.sollenia.dsclient.view.home

import com.sollenia.dsclient.lib.adapter.recyclerview.BriefingAdapter
import com.sollenia.dsclient.model.data.WeeklyListBean

/**
 * 周报列表项点击处理
 */
class WeeklyRecordClickListener(
    private val fragment: NewFourHomeFragment,
    private val response: WeeklyListBean
) : BriefingAdapter.ItemOnClickListener {
    override fun ItemOnClick(position: Int) {
        // position must lie within records, or the lookup throws.
        fragment.openMHSQH5(response.records[position])
    }
}
