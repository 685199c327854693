/*
 * After a successful app-list response, updates the file URLs of "uniApp" entries in
 * MemCache.appList by matching names, saves each changed entry to prefs, and then opens the item
 * through fragment.goToWgt.
 */
package com.sollenia.dsclient.view.mine

import android.text.TextUtils
import android.util.Log
import com.google.gson.Gson
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.local.entity.AppIconNewEntity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

class WgtUrlTowCallback(
    private val name: String,
    private val item: AppListItemViewModel,
    private val fragment: NewMineFragment,
    private val position: Int
) :
    OnDataResultListener<List<AppIconNewEntity>> {
    override fun onSuccess(response: List<AppIconNewEntity>?) {
        // A null response stops here, so goToWgt is not called. An empty list serializes to "[]"
        // and still passes.
        if (response != null && !TextUtils.isEmpty(Gson().toJson(response)) && Gson()
                .toJson(response) != null
        ) {
            val newlist = MemCache.appList
            val list = mutableListOf<AppListItemViewModel>()
            list.clear()
            var urlChanged = false
            // Requires MemCache.appList to be non-null, or the !! throws.
            for (i in 0 until newlist!!.size) {
                if (newlist[i].type == "uniApp") {
                    for (j in 0 until response.size) {
                        if (newlist[i].appName == response[j].name) {
                            // A changed URL is written into the cached entry in place. Each change
                            // overwrites the same "jgitem1" key, so only the last changed entry
                            // stays stored.
                            if (newlist[i].fileUrl != response[j].url) {
                                newlist[i].fileUrl = response[j].url
                                urlChanged = true
                                PrefsUtils.getInstance().putString("jgitem1", Gson().toJson(newlist[i]))
                                Log.e("yyyy1", response[j].url)
                            } else {
                                // item gets the response URL only when the URL is unchanged and
                                // the name is "物业缴费".
                                if (name == "物业缴费") {
                                    item.fileUrl = response[j].url
                                }
                            }
                        }
                    }
                    list.add(newlist[i])
                } else {
                    list.add(newlist[i])
                }
            }
            // list holds the same entries in the same order, so the cache is replaced only when
            // some URL changed.
            if (list.size > 0 && urlChanged) {
                MemCache.appList = list
            }
            // Called for any non-null response, whether or not a URL changed.
            fragment.goToWgt(item, position)
        }
    }

    /**
     * On failure nothing happens, so the item is not opened.
     */
    override fun onFail(error: String?) {
    }
}
