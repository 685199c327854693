/*
 * Binds a list of MySection rows, each showing the name and selection icon of its wrapped t value;
 * a tap forwards the whole section to the SelectHouseAdapterInterface callback, which is left to
 * change isSelect and refresh.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.MySection

/**
 * 选择房间列表
 */
@Suppress("DEPRECATION")
class SelectHouseBindAdapter(list: MutableList<MySection>, val lis: SelectHouseAdapterInterface) :
        BaseQuickAdapter<MySection, BaseViewHolder>(R.layout.select_house_bind_item, list) {

    override fun convert(helper: BaseViewHolder, item: MySection) {
        helper.setText(R.id.select_house_bind_name, item.t.name)
        // The icon only mirrors isSelect; tapping does not change it here.
        if (item.t.isSelect) {
            helper.getView<ImageView>(R.id.select_house_bind_select_image).setImageResource(R.mipmap.new_select_house_on_icon)
        } else {
            helper.getView<ImageView>(R.id.select_house_bind_select_image).setImageResource(R.mipmap.new_select_house_no_icon)
        }
        helper.itemView.setOnClickListener {
            lis.itemClick(item)
        }
    }

    interface SelectHouseAdapterInterface {
        fun itemClick(bean: MySection)
    }
}
