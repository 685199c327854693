/*
 * Handles a tap on a mall product. On a weak network it only shows a toast. Otherwise it opens the
 * item's link in the fragment's web view and records a click event with the item's SKU id.
 */
package com.sollenia.dsclient.view.home

import com.sollenia.dsclient.helper.otherNetWork.OtherMainBean
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.lib.adapter.recyclerview.MainMallAdapter

/**
 * 商城商品项点击跳转
 */
class MallItemClickListener(
    private val fragment: NewFourHomeFragment,
    private val baokuanDatas: List<OtherMainBean.Item>?
) : MainMallAdapter.ItemOnClickListener<OtherMainBean.Item> {
    override fun ItemOnClick(itemBean: OtherMainBean.Item?, position: Int) {
        // The network check comes first, so no page opens and no event is sent while the network
        // is weak.
        if (SystemUtil.isWeakNetwork()) {
            fragment.toast("当前网络不可用，请检查网络")
            return
        }
        // If the item or its link is null, toString passes the text "null" instead of throwing.
        fragment.baokuanItemOpenWebview(itemBean?.linkHref.toString())
        //用于热爆商品埋点
        if (baokuanDatas != null && position <= baokuanDatas.size - 1) {
            BuriedPointUtils.mainWanmiMallBuriedPoint(
                BuriedPointUtils.FACE_ID_MALL_DETAILES,
                BuriedPointUtils.I_TYPE_CLICK,
                itemBean?.skuId.toString()
            )
        } else {
            BuriedPointUtils.mainWanmiMallBuriedPoint(
                BuriedPointUtils.FACE_ID_MALL_DETAILES,
                BuriedPointUtils.I_TYPE_CLICK,
                itemBean?.skuId.toString()
            )
        }
    }
}
