/*
 * Shows hot-activity entries in a fixed shape. The first six rows are image-and-title cards, the
 * seventh row is only a "more" block, and every later row is hidden. A tap on a card calls
 * onClickItem with its entry, and a tap on the "more" block calls onClickMore.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.sollenia.dsclient.R
import com.sollenia.dsclient.cardview.YcCardView
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.view.util.GlideUtils

class MainHotListAdapterForActivity(list: List<PageTemplateBean.BodyBean.DataFactoryListBean>, val lis: NewHotActivityAdapterInterface) : BaseQuickAdapter<PageTemplateBean.BodyBean.DataFactoryListBean, BaseViewHolder>(R.layout.item_new_home_hot_activity, list) {
    override fun convert(helper: BaseViewHolder, item: PageTemplateBean.BodyBean.DataFactoryListBean) {
        // Header rows are subtracted so positions count within data. With 10 items and no header,
        // rows 0 to 5 show cards, row 6 shows only the "more" block and not its own item, and rows
        // 7 to 9 are hidden but still take adapter slots.
        val position = helper.adapterPosition - headerLayoutCount
            // Every branch sets all three visibilities, because a recycled row can arrive with any
            // earlier combination of them.
            if (position <=5){
                helper.itemView.findViewById<LinearLayout>(R.id.ll_hot_activity).visibility = View.VISIBLE
                helper.itemView.findViewById<YcCardView>(R.id.hot_card_view).visibility = View.VISIBLE
                helper.itemView.findViewById<RelativeLayout>(R.id.hot_more).visibility = View.GONE
                helper.itemView.findViewById<LinearLayout>(R.id.ll_hot_activity).setOnClickListener {
                    lis?.let { it1 ->
                        it1.onClickItem(item)
                    }
                }
                val friendIcon = helper.getView<RoundedImageView>(R.id.hot_image)
                GlideUtils.loadImageDef(mContext, item.picFileUrl, friendIcon, SystemUtil.dp2px(mContext, 0f))
                helper.setText(R.id.hot_title, item.title)

            }else if (position == 6){
                helper.itemView.findViewById<LinearLayout>(R.id.ll_hot_activity).visibility = View.VISIBLE
                helper.itemView.findViewById<YcCardView>(R.id.hot_card_view).visibility = View.GONE
                helper.itemView.findViewById<RelativeLayout>(R.id.hot_more).visibility = View.VISIBLE
                helper.itemView.findViewById<RelativeLayout>(R.id.hot_more).setOnClickListener {
                    lis?.let { it1 ->
                        it1.onClickMore()
                    }
                }
            }else{
                // GONE on the outer container hides the row's content for positions 7 and beyond.
                helper.itemView.findViewById<LinearLayout>(R.id.ll_hot_activity).visibility = View.GONE
                helper.itemView.findViewById<YcCardView>(R.id.hot_card_view).visibility = View.GONE
                helper.itemView.findViewById<RelativeLayout>(R.id.hot_more).visibility = View.GONE
            }
        }




    /**
     * Callbacks for a tapped card, which receives its entry, and for the "more" block, which
     * receives nothing.
     */
    interface NewHotActivityAdapterInterface{
        fun onClickItem(bean: PageTemplateBean.BodyBean.DataFactoryListBean)
        fun onClickMore()

    }
}
