/*
 * Binds hot-list entries to cards showing an image and a title. The last card gets a wider bottom
 * margin, and a tap anywhere on a row goes to the listener with that row's item.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.cardview.YcCardView
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.view.util.GlideUtils

class MainHotListAdapter(list: List<PageTemplateBean.BodyBean.DataFactoryListBean>, val lis: MainHotListAdapterInterface) : BaseQuickAdapter<PageTemplateBean.BodyBean.DataFactoryListBean, BaseViewHolder>(R.layout.item_new_hot_list_item, list) {
    override fun convert(helper: BaseViewHolder?, item: PageTemplateBean.BodyBean.DataFactoryListBean?) {
        // Subtracting the header rows makes the position count from 0 within data. With one header
        // and 4 items, the cards are at positions 0 to 3, and only position 3 (data.size - 1) gets
        // the 25dp bottom margin.
        val position = helper?.adapterPosition!! - headerLayoutCount
        //最后一项底部间距加大
        val layoutParams = helper.itemView.findViewById<YcCardView>(R.id.hot_card_view).layoutParams as LinearLayout.LayoutParams
        // Both branches set the margin, so a recycled card that was once last does not keep the
        // 25dp gap when it shows another item.
        if (position == data.size -1) {
                layoutParams.bottomMargin = SystemUtil.dp2px(mContext, 25f)
        } else {
            layoutParams.bottomMargin = SystemUtil.dp2px(mContext, 5f)
        }

        val argList: RoundedImageView? = helper.itemView.findViewById(R.id.hot_image)
        GlideUtils.loadImageDef(mContext, item?.picFileUrl, argList!!, SystemUtil.dp2px(mContext, 0f))
        helper.setText(R.id.hot_title, item?.title)

        // The listener is set again on each bind, so it always passes the item currently bound to
        // this row.
        helper.itemView.setOnClickListener {
                lis.itemClick(item)
        }
    }

    interface MainHotListAdapterInterface{
        fun itemClick(bean: PageTemplateBean.BodyBean.DataFactoryListBean?)
    }
}
