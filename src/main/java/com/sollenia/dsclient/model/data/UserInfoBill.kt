/*
 * Maps a bill response in JSON to Kotlin objects through Gson's @SerializedName keys. The head
 * holds transaction, session, timing and response-code fields, and the body holds a total fee plus
 * one item per billing cycle. Every fee, the total included, is stored as a string, so nothing
 * here parses or sums amounts. usedCached is typed Any, so Gson decides the shape its JSON value
 * takes.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor. A
 * fresh instance holds empty strings, zeros and an empty list, and because all properties are var,
 * callers can fill them in later.
 */
data class UserInfoBill(
    //消息头
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
) {
    //消息头
    data class Head(
        //定位唯一一次交互
        @SerializedName("transactionId")
        var transactionId: String = "",
        //标识唯一一个用户
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        //响应时间
        @SerializedName("respTime")
        var respTime: Long = 0,
        //开销时间（毫秒）
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        //响应代码,标准http_code,200 正常
        @SerializedName("respCode")
        var respCode: Int = 0,
        //响应消息，如果不是请求成功,返回错误消息
        @SerializedName("respMsg")
        var respMsg: String = "",
        //如果本次请求被缓存,usedCached错误码，例如:706
        @SerializedName("usedCached")
        var usedCached: Any = Any()
    )

    //消息主体
    data class Body(
        //缴费总金额（计算账单周期之和）
        @SerializedName("totalFee")
        var totalFee: String = "",
        @SerializedName("list")
        var list: List<Item4> = listOf()
    ) {
        //缴费详情
        data class Item4(
            //账单周期（YYYY-mm）
            @SerializedName("cycle")
            var cycle: String = "",
            //物业费
            @SerializedName("propertyFee")
            var propertyFee: String = "",
            //水费
            @SerializedName("waterFee")
            var waterFee: String = "",
            //电费
            @SerializedName("powerFee")
            var powerFee: String = "",
            //煤气费
            @SerializedName("gasFee")
            var gasFee: String = "",
            //垃圾费
            @SerializedName("garbageFee")
            var garbageFee: String = "",
            //停车费
            @SerializedName("parkFee")
            var parkFee: String = "",
            //采暖费
            @SerializedName("sunFee")
            var sunFee: String = ""
        )
    }
}
