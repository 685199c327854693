/*
 * Makes one tree-group row per billing cycle. The tree library builds the child rows from the
 * cycle's feeList, and the cycle label and its total are bound into the level-1 layout.
 */
package com.sollenia.dsclient.helper.weight.item

import com.baozi.treerecyclerview.base.ViewHolder
import com.baozi.treerecyclerview.factory.ItemHelperFactory
import com.baozi.treerecyclerview.item.TreeItem
import com.baozi.treerecyclerview.item.TreeItemGroup
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.MyHistroyBill

/** Middle row of the paid-bill history tree: a billing cycle and its total, its fees below. */
class CountyItemParent : TreeItemGroup<MyHistroyBill.Body.Cycle>() {

    /**
     * The library calls this with the row's own cycle. Each entry of feeList becomes a child item
     * created with this group as its parent.
     */
    override fun initChildList(data: MyHistroyBill.Body.Cycle): List<TreeItem<*>> =
        ItemHelperFactory.createItems(data.feeList, this)

    override fun getLayoutId(): Int = R.layout.item_expandable_history_bill_lv1

    override fun onBindViewHolder(viewHolder: ViewHolder) {
        // The two setText calls are chained on the same holder, so the name and the total fill the
        // two text views of one row.
        viewHolder.setText(R.id.tv_name, data.cycle)
            .setText(R.id.tv_fee, data.sumFee)
    }
}
