/*
 * Models the JSON request for creating an Alipay order as a body and head pair. The SerializedName
 * annotations fix the JSON keys, so renaming a Kotlin property does not change what Gson writes.
 * The outer class and Body are both Serializable.
 */
package com.sollenia.dsclient.model.data.RequestBean

import com.google.gson.annotations.SerializedName
import com.sollenia.dsclient.model.data.WuYeBillBean
import java.io.Serializable

data class RequestAliOrder(
    @SerializedName("body")
    var body: Body = Body(),
    @SerializedName("head")
    var head: Head = Head()
) : Serializable {
    /**
     * Every field except isClosePage is a String, so flags such as useSandbox are sent as the text
     * "true" rather than as JSON booleans. amount, webOrder, sceneCode, projectId and houseId stay
     * empty unless the caller sets them.
     */
    data class Body(
        @SerializedName("amount")
        var amount: String = "",
        @SerializedName("bankName")
        var bankName: String = "alipay",
        @SerializedName("feeItem")
        var feeItem: MutableList<WuYeBillBean.CycleListBean.FeeListBean> = mutableListOf(),
        @SerializedName("goodsDesc")
        var goodsDesc: String = "商品描述",
        @SerializedName("ip")
        var ip: String = "203.0.113.10",
        @SerializedName("useSandbox")
        var useSandbox: String = "true",
        @SerializedName("webOrder")
        var webOrder: String = "",
        @SerializedName("sceneCode")
        var sceneCode: String = "",
        @SerializedName("payChanel")
        var payChanel: String = "normal",
        @SerializedName("tradeType")
        var tradeType: String = "APP",
        @SerializedName("projectId")
        var projectId: String = "",//项目Id
        @SerializedName("houseId")
        var houseId: String = "",//房屋id
        @SerializedName("isClosePage")
        var isClosePage: Boolean = false //支付完成之后是否关闭当前页面
    ) : Serializable
}
