/*
 * Holds constants only: two event kinds and the event names. Each name ends in _sw or _ck, and its
 * kind is given separately by I_TYPE_CLICK or I_TYPE_VIEW.
 */
package com.brireno.modelpropertypayment.app.utils

/**
 * Names and kinds of the payment module's analytics events (sent as BuryingPointEvent to the app).
 */
object BuryingPointUtils {
    /**
     * Being const, these and the names below are inlined into callers at compile time, so changing
     * a value needs those callers rebuilt.
     */
    const val I_TYPE_CLICK = "click"
    const val I_TYPE_VIEW = "view"

    /**
     * House-list screen events. Each name's value is its constant's name in lower case, a rule the
     * whole list keeps.
     */
    const val SERVEPAY_HOUSELIST_SW = "servepay_houselist_sw"
    const val SERVEPAY_HOUSELIST_PAY_CK = "servepay_houselist_pay_ck"
    const val SERVEPAY_HOUSELIST_DETAIL_CK = "servepay_houselist_detail_ck"
    const val SERVEPAY_HOUSELIST_PREPAY_CK = "servepay_houselist_prepay_ck"
    const val SERVEPAY_HOUSELIST_RECORD_CK = "servepay_houselist_record_ck"
    /**
     * Detail page and prepay page events.
     */
    const val SERVEPAY_DETAIL_PAY_CK = "servepay_detail_pay_ck"
    const val SERVEPAY_PREPAY_SOME_PAGE_SW = "servepay_prepay_some_page_sw"
    const val SERVEPAY_PREPAY_TOTAL_PAGE_SW = "servepay_prepay_total_page_sw"
    /**
     * Partial-payment (somepay) events, including those of its popup.
     */
    const val SERVEPAY_SOMEPAY_OPT_COIN_CK = "servepay_somepay_opt_coin_ck"
    const val SERVEPAY_SOMEPAY_OTHER_COIN_CK = "servepay_somepay_other_coin_ck"
    const val SERVEPAY_SOMEPAY_POP_CANCEL_CK = "servepay_somepay_pop_cancel_ck"
    const val SERVEPAY_SOMEPAY_POP_OPT_CK = "servepay_somepay_pop_opt_ck"
    const val SERVEPAY_SOMEPAY_POP_SW = "servepay_somepay_pop_sw"
    const val SERVEPAY_SOMEPAY_SUB_CK = "servepay_somepay_sub_ck"
    /**
     * Total-payment counterparts of the somepay coin and submit events, with no popup ones.
     */
    const val SERVEPAY_TOTALPAY_OPT_COIN_CK = "servepay_totalpay_opt_coin_ck"
    const val SERVEPAY_TOTALPAY_OTHER_COIN_CK = "servepay_totalpay_other_coin_ck"
    const val SERVEPAY_TOTALPAY_SUB_CK = "servepay_totalpay_sub_ck"
    /**
     * Pay page, assess page and credit mission events.
     */
    const val PAYPAGE_SW = "paypage_sw"
    const val PAYPAGE_PAY_SUB_CK = "paypage_pay_sub_ck"
    const val PAYPAGE_RESULT_SW = "paypage_result_sw"
    const val ASSESS_PAGE_SW = "assess_page_sw"
    const val ASSESS_PAGE_OPT_CK = "assess_page_opt_ck"
    const val ASSESS_PAGE_SUB_CK = "assess_page_sub_ck"
    const val ASSESS_PAGE_CLOSE_CK = "assess_page_close_ck"
    const val CREDIT_MISSION_RESULT_GET_CK = "credit_mission_result_get_ck"
}
