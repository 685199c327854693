/*
 * Lists keeper-manager entries by phone number. A tap on the phone text goes to the listener given
 * at construction, together with the entry that row shows.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.BindHouseSelectKeeperManagerBean

class KeeperManagerAdapter(layoutResId: Int, data: List<BindHouseSelectKeeperManagerBean.Body>, var lis: KeeperManagerAdapterInterface) : BaseQuickAdapter<BindHouseSelectKeeperManagerBean.Body, BaseViewHolder>(layoutResId, data) {
    override fun convert(helper: BaseViewHolder, item: BindHouseSelectKeeperManagerBean.Body) {
        val phoneView: TextView = helper.getView(R.id.rv_item_layout_txt)

        phoneView.text = item.phone

        // The listener is set again on every bind, so a recycled row reports the entry it
        // currently shows rather than an earlier one.
        phoneView.setOnClickListener {
                lis.onItemClick(item)
        }
    }
    interface KeeperManagerAdapterInterface{
        fun onItemClick(bean:BindHouseSelectKeeperManagerBean.Body)
    }
}
