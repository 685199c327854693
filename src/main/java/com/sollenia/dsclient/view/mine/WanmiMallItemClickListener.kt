/*
 * Maps a tapped mall entry to a fixed mall URL constant by comparing its name with seven label
 * strings passed in, then hands that URL to the fragment's shopItemClick.
 */
package com.sollenia.dsclient.view.mine

import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.lib.adapter.ShoppingMallAdapter
import com.sollenia.dsclient.model.data.ShoppingMallBean

class WanmiMallItemClickListener(
    private val myOrder: String,
    private val fragment: NewMineFragment,
    private val myAppointment: String,
    private val myCollection: String,
    private val discountCardCoupon: String,
    private val myAddress: String,
    private val refundReturn: String,
    private val orderInvoicing: String
) : ShoppingMallAdapter.ItemOnClickListener {

    /**
     * Names are matched exactly, in order, so if two labels are equal the earlier branch wins. A
     * name that matches no label does nothing.
     */
    override fun ItemOnClick(bean: ShoppingMallBean, position: Int) {
        if (bean.name == myOrder) {
            fragment.shopItemClick(Constants.MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_ORDER)
        } else if (bean.name == myAppointment) {
            fragment.shopItemClick(Constants.MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_YUYUE)
        } else if (bean.name == myCollection) {
            fragment.shopItemClick(Constants.MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_COLLECTION)
        } else if (bean.name == discountCardCoupon) {
            fragment.shopItemClick(Constants.MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_KA_JUAN)
        } else if (bean.name == myAddress) {
            fragment.shopItemClick(Constants.MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_ADDRESS)
        } else if (bean.name == refundReturn) {
            fragment.shopItemClick(Constants.MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_TUI_HUO_ORDER)
        } else if (bean.name == orderInvoicing) {
            fragment.shopItemClick(Constants.MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_KAI_PIAO)
        }
    }

}
