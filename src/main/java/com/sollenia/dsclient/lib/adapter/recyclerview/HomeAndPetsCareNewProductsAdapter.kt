/*
 * Binds product rows for BaseQuickAdapter, one HomeCareDataBean.Body.DataFactory per row in the
 * item_home_and_pets_care_newporducts layout. convert reads the texts from the item's spuVo and
 * puts ¥ before both prices. It loads picFileUrl into the round image through GlideUtils with the
 * adapter's context, and draws a line through the old price.
 */
package com.sollenia.dsclient.lib.adapter.recyclerview

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.weight.RoundImageView
import com.sollenia.dsclient.model.data.HomeCareDataBean
import com.sollenia.dsclient.view.util.GlideUtils

class HomeAndPetsCareNewProductsAdapter(list: MutableList<HomeCareDataBean.Body.DataFactory>) :
    BaseQuickAdapter<HomeCareDataBean.Body.DataFactory, BaseViewHolder>(
        R.layout.item_home_and_pets_care_newporducts,
        list
    ) {

    override fun convert(helper: BaseViewHolder, item: HomeCareDataBean.Body.DataFactory) {
        helper
            .setText(R.id.tv_goods_type, item.spuVo.categoryName)
            .setText(R.id.tv_good_title, item.spuVo.spuTitle)
            .setText(R.id.tv_good_content, item.spuVo.spuSubTitle)
            .setText(R.id.tv_new_money, "¥" + item.spuVo.skuMinPrice)
            .setText(R.id.tv_old_money, "¥" + item.spuVo.skuMarketPrice)
        var rImageView=helper.getView<RoundImageView>(R.id.rimg_goos_img)
        GlideUtils.loadImage(mContext,item.picFileUrl,rImageView)
        var old_monery = helper.getView<TextView>(R.id.tv_old_money)
        old_monery.text = "¥" + item.spuVo.skuMarketPrice
        var centerLine = old_monery.getPaint()
        // setFlags replaces the paint's whole flag set with the strike-through flag alone. It runs
        // on every bind, so recycled rows always keep the line.
        centerLine.setFlags(Paint.STRIKE_THRU_TEXT_FLAG)
    }
}
