/*
 * Makes one top-level tree-group row per year. Its children come from the year's cycleList, and
 * only the year label is bound.
 */
package com.sollenia.dsclient.helper.weight.item

import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.baozi.treerecyclerview.item.TreeItem
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.MyHistroyBill

/** Top row of the paid-bill history tree: a year, its billing cycles below. */
class ProvinceItemParent : TreeItemGroup<MyHistroyBill.Body>() {

    /**
     * Each entry of cycleList becomes a child item created with this group as its parent.
     */
    override fun initChildList(data: MyHistroyBill.Body): List<TreeItem<*>> =
        ItemHelperFactory.createItems(data.cycleList, this)

    override fun getLayoutId(): Int = R.layout.item_expandable_history_bill_lv0

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        // Only tv_name is set. Unlike the cycle row, no total is bound at this level.
        viewHolder.setText(R.id.tv_name, data.year)
    }
}
