/*
 * Binds each new-product DataFactory to an item_home_and_pets_care_newporducts row. Category,
 * title, spec name and both prices come from item.spuVo, and the picture is loaded with
 * GlideUtils. The market price is then shown struck through, marking it as the former price beside
 * skuMinPrice.
 */
package com.sollenia.dsclient.view.tmp

import android.graphics.Paint
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.weight.RoundImageView
import com.sollenia.dsclient.model.data.HomeCareDataBean
import com.sollenia.dsclient.view.util.GlideUtils
import android.widget.TextView

class HomeAndPetsCareNewProductsAdapter(list: MutableList<HomeCareDataBean.Body.DataFactory>) :
    BaseQuickAdapter<HomeCareDataBean.Body.DataFactory, BaseViewHolder>(R.layout.item_home_and_pets_care_newporducts,list) {


    override fun convert(helper: BaseViewHolder, item: HomeCareDataBean.Body.DataFactory) {

        helper.setText(R.id.tv_goods_type,item.spuVo.categoryName)
              .setText(R.id.tv_good_title,item.spuVo.spuTitle)
              .setText(R.id.tv_good_content,item.spuVo.specTypeName)
              .setText(R.id.tv_new_money,item.spuVo.skuMinPrice)
              .setText(R.id.tv_old_money,item.spuVo.skuMarketPrice)

        GlideUtils.loadImage(mContext,item.spuVo.spuPicUrl,helper.getView<RoundImageView>(R.id.rimg_goos_img))
        val tvOldMoney = helper.getView<TextView>(R.id.tv_old_money)
        tvOldMoney.text = item.spuVo.skuMarketPrice
        // Assigning flags rather than OR-ing replaces all of the paint's existing flags with
        // strike-through alone. Because rows are recycled, it is reapplied on every bind.
        val tvPaint = tvOldMoney.paint
//        设置字体加中划线
        tvPaint.flags = Paint.STRIKE_THRU_TEXT_FLAG

    }
}
