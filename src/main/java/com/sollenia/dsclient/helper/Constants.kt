package com.sollenia.dsclient.helper

import com.sollenia.dsclient.helper.utils.PrefsUtils

/**
 * App-wide constants: pref keys, app codes and the base URLs of every server the app talks to.
 *
 * Base URLs come from one setting: the system property "dsclient.server" (a base URL ending in "/").
 * When it is set, every client points at that server (HOST_API = server + "host/", the unite
 * gateway = server, H5 pages = server + "web/", …). When it is not set, the environment stored by
 * EnvironmentSwitchActivity (pref ENVIRONMENT_TYPE) picks the hosts, WWW by default.
 * The values are read once, when the object is first used; a switch needs a process restart.
 */
object Constants {

    /** The one setting that points every client at another server. */
    private val SERVER: String? = System.getProperty("dsclient.server")?.takeIf { it.isNotEmpty() }
        ?.let { if (it.endsWith("/")) it else "$it/" }

    // ---------------- environment switch ----------------
    /** Pref key holding the environment chosen on the environment panel. */
    val ENVIRONMENT_TYPE = "ENVIRONMENT_TYPE"
    val ENVIRONMENT_TYPE_FAT = "ENVIRONMENT_TYPE_FAT"
    val ENVIRONMENT_TYPE_PRE = "ENVIRONMENT_TYPE_PRE"
    val ENVIRONMENT_TYPE_WWW = "ENVIRONMENT_TYPE_WWW"
    val ENVIRONMENT_TYPE_UAT = "ENVIRONMENT_TYPE_UAT"

    val FAT_HOST_API_VALUE = "https://fat-app.example/gateway/"
    val PRE_HOST_API_VALUE = "https://pre-app.example/gateway/"
    val WWW_HOST_API_VALUE = "https://app.example/gateway/"
    val UAT_HOST_API_VALUE = "https://uat-app.example/gateway/"

    private val FAT_UNITE_URL_VALUE = "https://test-api.example/"
    private val PRE_UNITE_URL_VALUE = "https://pre-api.example/"
    private val WWW_UNITE_URL_VALUE = "https://api.example/"
    private val UAT_UNITE_URL_VALUE = "https://uat-api.example/"

    private val FAT_WEB_HOST_VALUE = "https://fat-app.example/"
    private val PRE_WEB_HOST_VALUE = "https://pre-app.example/"
    private val WWW_WEB_HOST_VALUE = "https://app.example/"
    private val UAT_WEB_HOST_VALUE = "https://uat-app.example/"

    /** The environment the stored pref names; WWW when none is stored (or prefs are not ready). */
    private val currentEnvironment: String = try {
        PrefsUtils.getInstance().getString(ENVIRONMENT_TYPE, "")
    } catch (e: Exception) {
        ""
    }

    private fun byEnvironment(fat: String, pre: String, www: String, uat: String): String =
        when (currentEnvironment) {
            ENVIRONMENT_TYPE_FAT -> fat
            ENVIRONMENT_TYPE_PRE -> pre
            ENVIRONMENT_TYPE_UAT -> uat
            else -> www
        }

    /** Debug build flag (the environment panel and test codes). */
    val IS_DEBUG: Boolean = currentEnvironment == ENVIRONMENT_TYPE_FAT || currentEnvironment == ENVIRONMENT_TYPE_UAT

    // ---------------- base URLs ----------------
    /** UserService (head/body envelope). */
    val HOST_API: String = SERVER?.plus("host/")
        ?: byEnvironment(FAT_HOST_API_VALUE, PRE_HOST_API_VALUE, WWW_HOST_API_VALUE, UAT_HOST_API_VALUE)

    /** The unite gateway (OtherServiceApi); ends in "/". */
    val UNITE_URL_VALUE_CURRENT: String = SERVER
        ?: byEnvironment(FAT_UNITE_URL_VALUE, PRE_UNITE_URL_VALUE, WWW_UNITE_URL_VALUE, UAT_UNITE_URL_VALUE)

    /** Host of the app's own H5 pages (the owner/ pages). */
    val WEB_HOST: String = SERVER?.plus("web/")
        ?: byEnvironment(FAT_WEB_HOST_VALUE, PRE_WEB_HOST_VALUE, WWW_WEB_HOST_VALUE, UAT_WEB_HOST_VALUE)

    /** MoFang (mall) server. */
    val MO_FANG_URL_CURRENT: String = SERVER?.plus("mofang/")
        ?: byEnvironment("https://fat-mofang.example/", "https://pre-mofang.example/", "https://mofang.example/", "https://uat-mofang.example/")

    /** DiChan (points) server. */
    val DI_CHAN_URL_CURRENT: String = SERVER?.plus("dichan/")
        ?: byEnvironment("https://fat-dichan.example/", "https://pre-dichan.example/", "https://dichan.example/", "https://uat-dichan.example/")

    /** Buried-point (telemetry) server. */
    val BuriedPointUrl: String = SERVER?.plus("buried/")
        ?: byEnvironment("https://fat-buried.example/", "https://pre-buried.example/", "https://buried.example/", "https://uat-buried.example/")

    // ---------------- H5 pages ----------------
    val LOGIN_AGREEMENT_URL: String = WEB_HOST + "owner/userAgreement.html"
    val LOGIN_PRIVATE_URL: String = WEB_HOST + "owner/privacyPolicy.html"
    val PORTRAIT_AGREEMENT_HTML: String = WEB_HOST + "owner/portraitAgreement.html"
    val KEEPER_MANAGER_MONTH_URL: String = WEB_HOST + "owner/keeperManagerMonth.html"
    val CHANGE_BINDING_URL: String = WEB_HOST + "owner/changeBinding.html"
    val CHANGE_BINDING_MULTIPLE_URL: String = WEB_HOST + "owner/changeBindingMultiple.html"
    val ROOMMATE_WEB_HOST_VALUE_CURRENT: String = WEB_HOST + "owner/roommateInvite.html"
    val PAOPAO_WEB_HOST_VALUE_CURRENT: String = WEB_HOST + "paopaoh5/"
    /** Work-order H5 root; callers append "/workOrderUser/redirectPage?…". */
    val MINE_H5_URL: String = WEB_HOST + "workorder"
    val BSBX_GD_PJ_MAIN_POP_WINDOWN_H5_URL: String = WEB_HOST + "workorder"

    val MO_FANG_URL_CURRENT_SHOP_MAIN: String = MO_FANG_URL_CURRENT + "shop/index"
    val MO_FANG_URL_CURRENT_SHOP_0RDER: String = MO_FANG_URL_CURRENT + "shop/order"
    val MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_ORDER: String = MO_FANG_URL_CURRENT + "shop/mine/order"
    val MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_YUYUE: String = MO_FANG_URL_CURRENT + "shop/mine/appointment"
    val MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_COLLECTION: String = MO_FANG_URL_CURRENT + "shop/mine/collection"
    val MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_ADDRESS: String = MO_FANG_URL_CURRENT + "shop/mine/address"
    val MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_KA_JUAN: String = MO_FANG_URL_CURRENT + "shop/mine/coupon"
    val MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_KAI_PIAO: String = MO_FANG_URL_CURRENT + "shop/mine/invoice"
    val MO_FANG_URL_CURRENT_SHOP_NEW_MINE_MY_TUI_HUO_ORDER: String = MO_FANG_URL_CURRENT + "shop/mine/refund"
    /** Mall position used when no location is known. */
    val MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LAT = "30.572961"
    val MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LNG = "104.066301"

    /** Position used by the housekeeper tab when no location is known. */
    fun getCOMOON_LOCATION_LA(): String = MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LAT
    fun getCOMOON_LOCATION_LG(): String = MO_FANG_URL_CURRENT_SHOP_DEFAULT_LOCATION_LNG

    // ---------------- OSS upload ----------------
    val OSS_ENDPOINT: String = SERVER?.plus("oss") ?: "https://oss.example"
    val BUCKET_NAME = "dsclient-app"
    val BUCKET_NAME_FILE_PATH = "app/upload/"
    /** Signing keys: not part of the sources; set by the build that ships them. */
    val OSS_ACCESS_KEY_ID = ""
    val OSS_ACCESS_KEY_SECRET = ""

    // ---------------- WeChat mini program / push ----------------
    /** Original id of the WeChat mini program that pay and service pages open. */
    val MO_TIAOZHUANXIAOCEX = "gh_000000000000"
    /** 0 release, 1 test, 2 preview (WXLaunchMiniProgram.Req). */
    val MINIPROGRAM_TYPE: Int = if (IS_DEBUG) 2 else 0
    /** Umeng push alias type under which the phone number is registered. */
    val UMENG_APP_ALIAS = "DSCLIENT_PHONE"

    // ---------------- pref keys and local names ----------------
    val HOUSE_ID = "house_id"
    val UNI_FILE_NAME = "UNI_FILE_NAME"
    val OFFLINE_LOG = "offline_log"
    val LOCAL_SAVE_APP_DATA_DB_NAME = "app_local_save_data"

    // ---------------- state shared between screens ----------------
    /** Door-open logs waiting to be uploaded (kept in prefs under OFFLINE_LOG). */
    var offlineLogList: MutableList<String> = ArrayList()
    /** Parking payment page state set by the H5 bridge. */
    var carno: String = ""
    var parkCode: String = ""
}
