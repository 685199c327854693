/*
 * Shows house detail rows as title and description pairs. BaseQuickAdapter inflates the
 * constructor's layout for each row and calls convert to fill it, so that layout must contain both
 * text view ids.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import java.io.Serializable

class HouseDetailsAdapter(layoutResId: Int, data: List<HouseDetailsRvBean>)
    : BaseQuickAdapter<HouseDetailsAdapter.HouseDetailsRvBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(helper: BaseViewHolder, item: HouseDetailsRvBean) {
        helper.setText(R.id.house_detail_rv_item_title, item.title)
        helper.setText(R.id.house_detail_rv_item_description, item.description)
    }

    /**
     * Both fields default to empty strings, so a row built without values shows blank text.
     */
    open class HouseDetailsRvBean : Serializable {
        var title = ""
        var description = ""

    }
}
