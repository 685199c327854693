/*
 * Binds point-change records to rows showing the source name, the creation time and a signed
 * change amount with a matching icon and color.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.otherNetWork.DiChanListBody

class JiFenListAdapter(list: List<DiChanListBody.DiChanListRecord>)
    : BaseQuickAdapter<DiChanListBody.DiChanListRecord, BaseViewHolder>(R.layout.ji_fen_list_item, list){
    override fun convert(helper: BaseViewHolder, item: DiChanListBody.DiChanListRecord) {
        helper.setText(R.id.jifen_item_title,item.sourceName)
        helper.setText(R.id.jifen_item_time,item.createDate)


        // Any nonzero operatorType counts as a deduction and gets the reduce icon, a minus prefix
        // and orange, so changeValue 30 shows as -30. Only 0 takes the increase branch, which
        // overwrites the title set above with the remark and uses the add icon, a plus prefix and
        // green.
        if (item.operatorType != 0) {
            helper.setImageResource(R.id.iv_jf_icon,R.mipmap.jf_reduce_icon)
            helper.setText(R.id.jifen_item_number, "-" + item.changeValue)
            helper.setTextColor(R.id.jifen_item_number,mContext.resources.getColor(R.color.color_FF9B3E))
        } else {
            //积分增加时，title显示备注
            helper.setText(R.id.jifen_item_title, item.remark)
            helper.setImageResource(R.id.iv_jf_icon,R.mipmap.jf_add_icon)
            helper.setText(R.id.jifen_item_number, "+" + item.changeValue)
            helper.setTextColor(R.id.jifen_item_number,mContext.resources.getColor(R.color.color_00A862))
        }

    }
}
