/*
 * Handles the reply to a request for app icon entities, first refreshing the cached app list and
 * then opening the clicked item. On success, each cached "uniApp" entry whose appName equals an
 * entity name takes that entity's url as its fileUrl, and MemCache.appList is replaced only if
 * some url changed. The item then either launches a WeChat mini program, when its appCode matches
 * the mini-program code, or logs a click, saves its fileUrl and opens it. Before opening, it asks
 * for storage permission when the shared needCheckPermission flag is set.
 */
package com.sollenia.dsclient.view.housekeeper

import android.text.TextUtils
import android.util.Log

import com.google.gson.Gson
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.local.entity.AppIconNewEntity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

import kotlin.jvm.internal.Ref

/**
 * 刷新AppListItemViewModel数据回调和更新MemCache.appList
 * */
class GotoItemAppResultListener : OnDataResultListener<List<AppIconNewEntity>> {
    private val item: AppListItemViewModel
    private val fragment: HousekeeperFragment
    /**
     * A shared mutable flag held by the caller, so clearing it here is seen by everyone holding
     * the same ref.
     */
    private val needCheckPermission: Ref.BooleanRef

    constructor(
        item: AppListItemViewModel,
        fragment: HousekeeperFragment,
        needCheckPermission: Ref.BooleanRef
    ) {
        this.item = item
        this.fragment = fragment
        this.needCheckPermission = needCheckPermission
    }

    /**
     * A null response only dismisses the progress dialog. An empty list still passes both checks
     * below, since Gson writes it as "[]", so the item is still opened.
     */
    override fun onSuccess(response: List<AppIconNewEntity>?) {
        if (response != null) {
            val appIconNewEntities = response
            if (!TextUtils.isEmpty(Gson().toJson(appIconNewEntities))) {
                if (Gson().toJson(appIconNewEntities) != null) {
                    //刷新缓存模块
                    val dataList = MemCache.appList!!
                    val nList = arrayListOf<AppListItemViewModel>()
                    nList.clear()
                    var isOld = false
                    for (j in dataList.indices) {
                        val itemA = dataList[j]
                        if (itemA.type == "uniApp") {
                            for (data in appIconNewEntities) {
                                // Every entity is compared, so when several share a name the item
                                // ends with the url of the last one that differs.
                                if (itemA.appName.equals(data.name)) {//如果module模块名匹配则进行url替换
                                    if (!itemA.fileUrl.equals(data.url)) {
                                        itemA.fileUrl = data.url

                                        // Every changed item is written under the same key, so
                                        // only the last changed item stays stored.
                                        PrefsUtils.getInstance()
                                            .putString("jgitem1", Gson().toJson(itemA))
                                        Log.e("yyyy1", data.url)
                                        isOld = true
                                    }
                                }
                            }
                        }
                        // Items are the cached objects themselves and are changed in place, so the
                        // old list also sees the new urls.
                        nList.add(itemA)
                    }
                    // Example: with 5 cached items and one url changed, the cache becomes the new
                    // 5-item list. If no url changed, the cache is left as it was.
                    if (nList.size > 0 && isOld) {
                        MemCache.appList = nList
                    }

                    if (AppIconsUtils.getInstance().getAPP_CODE_MAIN_WXXCX() == item.appCode) { //跳小程序
                        fragment.dismissProgressDialog()
                        val api: IWXAPI = WXAPIFactory.createWXAPI(
                            fragment.mContext,
                            "WX_APP_ID_PLACEHOLDER"
                        )
                        val req = WXLaunchMiniProgram.Req()
                        req.userName = "WX_MINI_PROGRAM_ID_PLACEHOLDER" //拉起的小程序的username 填写服务号提供gh_id
                        req.path = "pages/login/login"//路径，拉起小程序登录页
                        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                        api.sendReq(req)
                    } else {
                        BuriedPointUtils.appIconBuriedPoint(
                            BuriedPointUtils.FACE_ID_APP_ICON_DETAILES,
                            BuriedPointUtils.I_TYPE_CLICK,
                            item.appCode
                        )
                        PrefsUtils.getInstance()
                            .putString("up_data_url", item.fileUrl)
                        // When the flag is set, the item opens only after permission is granted,
                        // through HousekeeperGoByTypeCallback.
                        if (needCheckPermission.element) {
                            fragment.dismissProgressDialog()
                            fragment.needShowPermissionByUrl(
                                tip = "申请存储权限用于缓存功能保证用户流畅使用",
                                call = HousekeeperGoByTypeCallback(fragment, item)
                            )
                        } else {
                            fragment.goByType(item)
                        }
                        // Cleared on this path whether or not a prompt was shown, so later uses of
                        // the same ref skip the prompt.
                        needCheckPermission.element = false
                    }
                }
            }
        } else {
            fragment.dismissProgressDialog()
        }
    }

    /**
     * On failure the cache is left untouched; only the dialog is closed and a load-failed toast is
     * shown.
     */
    override fun onFail(any: String?) {
        fragment.dismissProgressDialog()
        fragment.toast("加载失败")
    }
}
