/*
 * Item-click handler for the change-house dialog: the clicked row's entry is written into the
 * shared Ref so the caller sees the choice, and only a non-null entry is marked selected in the
 * adapter.
 */
package com.sollenia.dsclient.view.base

import com.sollenia.dsclient.lib.adapter.recyclerview.ChangerHouseDialogAdapter
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean
import kotlin.jvm.internal.Ref

class BaseFragmentShowChangeHouseDialogItemClick(private val selectedData: Ref.ObjectRef<MineHouseNewListUniteBean.Data?>, private val houseDataList: List<MineHouseNewListUniteBean.Data?>, private val adapter: ChangerHouseDialogAdapter): ChangerHouseDialogAdapter.ItemOnClickListener {
    override fun ItemOnClick(position: Int) {
        // A position outside houseDataList throws IndexOutOfBoundsException; a null entry still
        // overwrites the Ref.
        selectedData.element = houseDataList[position]
        selectedData.element?.let {
            adapter.setSelectedData(it)
        }
    }

}
