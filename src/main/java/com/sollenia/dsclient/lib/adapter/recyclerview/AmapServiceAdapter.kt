/*
 * Renders map search results as rows whose look depends on currentPage. On the service-details
 * page each row gets an icon chosen by keyWord, and bus results also show their line snippet. On
 * other pages the icons and the center divider are hidden, and the center block is shifted left.
 * Every row shows the straight-line distance in km, turns green when selected, and sends taps to
 * the listener with the data index unless the network is weak.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.WanApp
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.AmapConfig
import com.sollenia.dsclient.model.data.AmapRecycleviewItemBean
import com.sollenia.dsclient.view.util.ToastUtils
import java.math.BigDecimal

class AmapServiceAdapter(list: List<AmapRecycleviewItemBean>
,val lis:AmapServiceAdapterInterface
,val currentPage:String)
    :BaseQuickAdapter<AmapRecycleviewItemBean, BaseViewHolder>(R.layout.amap_service_rv_item,list){
    interface  AmapServiceAdapterInterface{
        fun onClickItem(position:Int,bean:AmapRecycleviewItemBean)
    }

    /**
     * Read on every bind, but only on the service-details page; changing it affects only rows
     * bound afterwards, so visible rows need a refresh to pick up a new icon.
     */
    var keyWord:String = ""
    override fun convert(helper: BaseViewHolder, item: AmapRecycleviewItemBean) {
        // Header views are subtracted so the index given to onClickItem points into the data list
        // rather than into adapter positions that include headers.
        val position = helper.adapterPosition - headerLayoutCount
        val title = helper.itemView.findViewById<TextView>(R.id.amap_rv_item_title_layout_title)
        title.text = item.poiItem.title

        val logoServer = helper.itemView.findViewById<ImageView>(R.id.amap_rv_item_title_layout_logo)


        val busClude = helper.itemView.findViewById<RelativeLayout>(R.id.amap_rv_item_detailes_layout_bus_clude_layout)
        val bus= helper.itemView.findViewById<TextView>(R.id.amap_rv_item_detailes_layout_bus_txt)
        val distance= helper.itemView.findViewById<TextView>(R.id.amap_rv_item_distance)
        val bottomLine= helper.itemView.findViewById<View>(R.id.amap_rv_item_layout_bottom_line)
        // Reset to hidden on every bind because views are recycled; only the bus branch shows it
        // again.
        busClude.visibility = View.GONE
        if (currentPage == AmapConfig.getInstance().MAP_VIEW_PAGE_SERVICE_DETAILES) {
            // 根据关键字设置标题图标
            when (keyWord) {
                "学校", "141200" -> {
                    logoServer.setImageResource(R.mipmap.amap_rv_item_school)
                }
                "医院", "090100" -> {
                    logoServer.setImageResource(R.mipmap.amap_rv_item_hospital)
                }
                "公园", "110100" -> {
                    logoServer.setImageResource(R.mipmap.amap_rv_item_park)
                }
                "公交", "150700" -> {
                    logoServer.setImageResource(R.mipmap.amap_rv_item_bus)
                    // 公交显示线路信息
                    busClude.visibility = View.VISIBLE
                    bus.visibility = View.VISIBLE
                    bus.text = item.poiItem.snippet
                    // 距离垂直居中
                    setDistanceGravity(distance, Gravity.CENTER_VERTICAL)
                }
                "购物", "060000" -> {
                    logoServer.setImageResource(R.mipmap.amap_rv_item_shop)
                }
                "银行", "160100" -> {
                    logoServer.setImageResource(R.mipmap.amap_rv_item_he_suan)
                }
            }
        } else{
            helper.itemView.findViewById<ImageView>(R.id.amap_rv_item_title_layout_logo).visibility = View.GONE
            helper.itemView.findViewById<ImageView>(R.id.amap_rv_item_detailes_layout_logo).visibility = View.GONE
            helper.itemView.findViewById<View>(R.id.amap_rv_item_layout_center_line).visibility = View.GONE

            var centerLayout = helper.itemView.findViewById<LinearLayout>(R.id.amap_rv_item_layout_center)
            val layoutParams = centerLayout.layoutParams as RelativeLayout.LayoutParams
            // 10dp is converted to pixels and negated, so the center block moves left by that
            // amount; the right margin is cleared.
            layoutParams.leftMargin = -Utils.dip2px(WanApp.instance(),10f)
            layoutParams.rightMargin = 0
            centerLayout.layoutParams = layoutParams
            title.typeface = Typeface.DEFAULT;
        }
        distance.text = calcKmForM(item.poiItem.distance)
        // Both branches set the colors, so a recycled row never keeps a previous row's selection
        // color.
        if (item.isSelect){
            title.setTextColor(mContext.resources.getColor(R.color.color_00A862))
            distance.setTextColor(mContext.resources.getColor(R.color.color_00A862))
        }else{
            title.setTextColor(mContext.resources.getColor(R.color.color_333333))
            distance.setTextColor(mContext.resources.getColor(R.color.color_333333))
        }


        helper.itemView.findViewById<RelativeLayout>(R.id.amap_rv_item_layout).setOnClickListener {
            // On a weak network a toast is shown and the callback is skipped; position and item
            // are the values captured at this bind.
            if (SystemUtil.isWeakNetwork()) {
                ToastUtils.showToast(WanApp.instance(), "当前网络不可用，请检查网络")
                return@setOnClickListener
            }
            lis.onClickItem(position,item)
        }
        // The bottom line appears only on the last row, and only on the details page.
        if (item.isLastItem && currentPage == AmapConfig.getInstance().MAP_VIEW_PAGE_SERVICE_DETAILES){
            bottomLine.visibility =View.VISIBLE
        }else{
            bottomLine.visibility =View.GONE
        }
        // This runs after the selection colors, so on this page the distance stays grey even for a
        // selected row; its size comes from Utils.dip2pxFloat with 4f.
        if (currentPage == AmapConfig.getInstance().MAP_VIEW_PAGE_SERVICE) {
            var item_distance = helper.itemView.findViewById<TextView>(R.id.amap_rv_item_distance)
            item_distance.setTextColor(mContext.resources.getColor(R.color.color_999999))
            item_distance.textSize = Utils.dip2pxFloat(mContext, 4f)
        }
    }

    private fun setDistanceGravity(distance: TextView, gravity: Int) {
            // The cast requires the distance view's parent to be a LinearLayout; otherwise it
            // throws ClassCastException.
            val layoutParams = distance.layoutParams as LinearLayout.LayoutParams

            layoutParams.gravity = gravity
            distance.layoutParams = layoutParams
    }

    /**
     * Divides meters by 1000, rounding down to two decimals, then prints through Double, which
     * drops trailing zeros: 1234 gives 直线1.23km, 1500 gives 直线1.5km, and 999 gives 直线0.99km.
     */
    private fun calcKmForM( distance: Int): String {
        return ("直线" + java.math.BigDecimal(distance).divide(java.math.BigDecimal(1000), 2, BigDecimal.ROUND_FLOOR).toDouble() + "km");
    }

}
