/*
 * Mutable holder of payment request fields; most default to empty, others preset a pay type, path,
 * interface URL and container type.
 */
package com.brireno.common.util.event

/**
 * Plain class, not data class: equality is by identity.
 */
class PayWatchEvent(
    var webOrder: String = "",
    var amountYuan: String = "",
    var payChannel: String = "",
    var sceneCode: String = "",
    var cloudSessionId: String = "",
    var cloudUserId: String = "",
    var houseId: String = "",
    var projectId: String = "",
    var doInterfaceName: String = "预存缴费",
    var selectPayType: String = "wechat",
    var wechatPath: String = "pages/orderPay/orderPay?data=",
    var miniprogramType: String = "",
    var wechatUserName: String = "gh_placeholder",
    var doInterfaceUrl: String = "doAddRechargeInOrderPerperty",
    var containerType: String = "2",
    var isMini: Boolean = true,
)
