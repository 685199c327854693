/*
 * Fills each row of a BaseQuickAdapter list by writing the timeMsg of one BookingTime.Body item
 * into tv_name, using the layout given to the constructor.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.BookingTime

class QuickBookingAdapter(layoutResId: Int, data: List<BookingTime.Body>) : BaseQuickAdapter<BookingTime.Body, BaseViewHolder>(layoutResId, data){

	override fun convert(helper: BaseViewHolder, item: BookingTime.Body) {
		helper.setText(R.id.tv_name, item.timeMsg)
	}
}
