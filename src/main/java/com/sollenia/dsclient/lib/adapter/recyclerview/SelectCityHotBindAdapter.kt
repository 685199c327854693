/*
 * Binds the hot-city grid: each cell shows a city name styled as selected or not from its isSelect
 * flag, and a tap passes that city to the callback given as lis. Selection is not changed by a tap
 * here; the caller flips flags and refreshes, while resetDataStatus clears every flag at once.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.SelectCityBean

/**
 * 切换城市 热门城市列表
 */
@Suppress("DEPRECATION")
class SelectCityHotBindAdapter(var context: Context, var list: MutableList<SelectCityBean.HotCity>, val lis : SelectCityAdapterInterface) :
        BaseQuickAdapter<SelectCityBean.HotCity, BaseViewHolder>(R.layout.select_hot_city_item, list) {

    override fun convert(helper: BaseViewHolder, item: SelectCityBean.HotCity) {
        val name: TextView = helper.getView(R.id.hot_city_name)
        name.text = item.name
        // Selected cells get a filled background with white text, others a plain background with
        // dark grey text.
        if(item.isSelect){
            name.background = context.resources.getDrawable(R.drawable.select_hot_city_yes_shape)
            name.setTextColor(Color.parseColor("#FFFFFF"))
        }else{
            name.background = context.resources.getDrawable(R.drawable.select_hot_city_no_shape)
            name.setTextColor(Color.parseColor("#333333"))
        }
        helper.itemView.setOnClickListener {
            lis.itemClick(item)
        }
    }

    // 判断列表是否有数据
    fun hasDatas(): Boolean {
        return list != null && list.size > 0
    }

    /**
     * Clears isSelect on every city, then redraws all rows so no cell stays highlighted.
     */
    fun resetDataStatus(){
        for (currentCity in list){
            currentCity.isSelect = false
        }
        notifyDataSetChanged()
    }
    
    interface SelectCityAdapterInterface{
        fun itemClick(bean : SelectCityBean.HotCity)
    }
}
