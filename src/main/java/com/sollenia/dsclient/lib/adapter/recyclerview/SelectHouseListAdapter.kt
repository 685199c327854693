/*
 * Binds the property list for choosing a house: each row shows project name, room number and a
 * check icon drawn from isSelect, and a tap hands the row's Body to the itemClick callback. The
 * adapter never changes selection itself, so the callback has to update isSelect and refresh the
 * list for the icon to change.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean

/**
 * 选择房产，显示房间列表
 */
@Suppress("DEPRECATION")
class SelectHouseListAdapter(list: MutableList<SelectUserBindHouseInfoBean.Body>, val lis: SelectHouseAdapterInterface) :
        BaseQuickAdapter<SelectUserBindHouseInfoBean.Body, BaseViewHolder>(R.layout.select_house_rv_item, list) {

    override fun convert(helper: BaseViewHolder, item: SelectUserBindHouseInfoBean.Body) {
        // 设置小区名称
        helper.setText(R.id.select_house_item_house_name, item.projectName)

        // 设置房间号
        helper.itemView.findViewById<TextView>(R.id.select_house_item_house_number).text =
                "房间号：${item.roomName}"

        // The icon is set on both branches at every bind, so a recycled row always matches its
        // current item's flag.
        val check = helper.itemView.findViewById<ImageView>(R.id.select_house_item_check)
        if (item.isSelect) {
            check.setImageResource(R.mipmap.new_select_house_on_icon)
        } else {
            check.setImageResource(R.mipmap.new_select_house_no_icon)
        }

        helper.itemView.setOnClickListener {
            lis.itemClick(item)
        }

    }

    interface SelectHouseAdapterInterface {
        fun itemClick(bean: SelectUserBindHouseInfoBean.Body)
    }
}
