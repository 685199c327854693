/*
 * Shows a list of beans as plain text rows and hands the tapped row's bean to the listener passed
 * in. Each bind sets the text and replaces the click listener on the same TextView, so a recycled
 * row always reports the item it currently shows.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.annotations.SerializedName
import com.sollenia.dsclient.R
import java.io.Serializable

class AddRoommateAddAdapter(layoutResId: Int, data: List<AddRoommateAddAdapterBean>,var lis:AddRoommateAddAdapterInterface)
    : BaseQuickAdapter<AddRoommateAddAdapter.AddRoommateAddAdapterBean, BaseViewHolder>(layoutResId,data){
    override fun convert(helper: BaseViewHolder, item: AddRoommateAddAdapterBean) {
        val txt = helper.getView<TextView>(R.id.rv_item_layout_txt)
        txt.text = item.title
        txt.setOnClickListener {
            lis.onItemClick(item)
        }
    }
    /**
     * Only title is shown in the row; type is carried along for the listener. Gson names match the
     * property names, and Serializable lets the bean be passed in an Intent or Bundle.
     */
    data class AddRoommateAddAdapterBean(
        @SerializedName("title")
        var title: String = "",

        @SerializedName("type")
        var type: String = ""
    ) : Serializable

    interface AddRoommateAddAdapterInterface {
        fun onItemClick(bean: AddRoommateAddAdapterBean)
    }

}
