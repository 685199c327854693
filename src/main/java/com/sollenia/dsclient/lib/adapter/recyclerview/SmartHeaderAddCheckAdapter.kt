/*
 * Renders each check option as a text chip, with white text on a red shape when isCheck is set and
 * black text on a dark shape otherwise, and passes the tapped chip's position to ICallBack.check.
 * The adapter never changes isCheck itself, so the colours change only after the item is updated
 * and rebound.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.ResponeSmartAddHeaderBean

class SmartHeaderAddCheckAdapter(list: List<ResponeSmartAddHeaderBean.CheckBean>, lis : ICallBack) : BaseQuickAdapter<ResponeSmartAddHeaderBean.CheckBean, BaseViewHolder>(R.layout.smart_add_header_check_item, list) {

    val lis : ICallBack = lis
    override fun convert(helper: BaseViewHolder, item: ResponeSmartAddHeaderBean.CheckBean) {
        // Header views are subtracted so pos indexes the data list; with one header, adapter
        // position 3 gives 2. The value is captured at bind time and used by the click listener.
        val pos = helper.adapterPosition-headerLayoutCount
        helper.setText(R.id.comme_text_layout_txt,item.name)

        if(item.isCheck){
            helper.itemView.findViewById<TextView>(R.id.comme_text_layout_txt).setTextColor(mContext.resources.getColor(R.color.white))
            helper.itemView.findViewById<TextView>(R.id.comme_text_layout_txt).background = mContext.resources.getDrawable(R.drawable.smart_header_add_flag_red_shape)
        }else{
            helper.itemView.findViewById<TextView>(R.id.comme_text_layout_txt).setTextColor(mContext.resources.getColor(R.color.black))
            helper.itemView.findViewById<TextView>(R.id.comme_text_layout_txt).background = mContext.resources.getDrawable(R.drawable.smart_header_add_flag_dark_shape)
        }
        helper.itemView.findViewById<TextView>(R.id.comme_text_layout_txt).setOnClickListener{ v->
            lis.check(pos)
        }

    }

    interface ICallBack {
        fun check(position : Int)
    }


}
