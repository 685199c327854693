package com.brireno.modelpropertypayment.data.model.bean

/**
 * @Description：预存款
 */
data class PrestoreBean(
    var payChannel: String = "",
    var webOrder: String = "",
    var sceneCode: String = ""
)
