/*
 * Fills each row of a BaseQuickAdapter list with the name of one UnitList data item and an on or
 * off icon chosen by its isSelect flag.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.UnitList

class QuickUnitAdapter(layoutResId: Int, data: List<UnitList.Body.Data>) : BaseQuickAdapter<UnitList.Body.Data, BaseViewHolder>(layoutResId, data){
	override fun convert(helper: BaseViewHolder, item: UnitList.Body.Data) {
		helper.setText(R.id.select_house_bind_name, item.name)
		// Both branches set the image, so a recycled row always matches the current item's
		// selection state.
		if (item.isSelect) {
			helper.getView<ImageView>(R.id.select_house_bind_select_image).setImageResource(R.mipmap.new_select_house_on_icon)
		} else {
			helper.getView<ImageView>(R.id.select_house_bind_select_image).setImageResource(R.mipmap.new_select_house_no_icon)
		}
	}
}
