/*
 * Holds one history order row for binding, copying the response item's fields into properties read
 * by the item layout.
 */
package com.sollenia.dsclient.view.house.viewmodel

import com.sollenia.dsclient.model.data.HistoryOrder

class MineOrderHistoryViewModel(
    historyOrder: HistoryOrder.Body.Data
) {

    val bean = historyOrder
    val typeName: String = bean.typeName
    val weborder: String = bean.weborder
    val content: String = bean.content
    val createTimeTxt: String = bean.createTimeTxt
    val commentFlag: String = bean.commentFlag
    val detailsUrl = bean.detailsUrl
    val commentUrl = bean.commentUrl
}
