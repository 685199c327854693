/*
 * Shows each house as one row whose label fills a format string resource with the project name and
 * full house name. Tapping a row passes that row's data item to the supplied ItemClickInterface.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.MineHouseList

class SmartCodeHouseListAdapter(list: List<MineHouseList.Body.Data>, lis: ItemClickInterface) : BaseQuickAdapter<MineHouseList.Body.Data, BaseViewHolder>(R.layout.smart_code_houses_item, list) {
    val lis: ItemClickInterface = lis
    override fun convert(helper: BaseViewHolder, item: MineHouseList.Body.Data) {



        val format = mContext.resources.getString(R.string.smart_select_flower_formart)
        // The placeholders are filled in order, projectName first and houseFullName second.
        val format_txt = String.format(format, item.projectName, item.houseFullName)
        helper.setText(R.id.smart_code_house_name,format_txt)
        helper.itemView.setOnClickListener { v ->
            lis.onClick(item)
        }
    }


    public interface ItemClickInterface {
        fun onClick(bean: MineHouseList.Body.Data)
    }
}
