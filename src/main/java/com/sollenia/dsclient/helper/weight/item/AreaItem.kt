package com.sollenia.dsclient.helper.weight.item

import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.item.TreeItem
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.MyHistroyBill

/** Leaf row of the paid-bill history tree: one fee and its amount. */
class AreaItem : TreeItem<MyHistroyBill.Body.Cycle.Fee>() {

    override fun getLayoutId(): Int = R.layout.item_expandable_history_bill_lv2

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        viewHolder.setText(R.id.tv_name, data.feeName)
            .setText(R.id.tv_fee, data.amount)
    }
}
