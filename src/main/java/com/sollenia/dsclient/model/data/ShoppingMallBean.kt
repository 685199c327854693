package com.sollenia.dsclient.model.data

import java.io.Serializable

/**
 *  描述：电商项
 */
data class ShoppingMallBean(
        var name: String,// 电商名称
        var img: Int // 电商logo
) : Serializable
