/*
 * Lists app entries by name: BaseQuickAdapter inflates the given layout for each row, and convert
 * writes each AppListItemViewModel's appName into its tv_name view.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

class HouseKeeperAdapter (layoutResId: Int, data: MutableList<AppListItemViewModel>) : BaseQuickAdapter<AppListItemViewModel, BaseViewHolder>(layoutResId, data){
    override fun convert(helper: BaseViewHolder, item: AppListItemViewModel) {
        helper.setText(R.id.tv_name, item.appName)
    }

}
