/*
 * Replaces the stored home banner rows for one phone key with the fragment's current banner entity
 * list, and does nothing in the result step.
 */
package com.sollenia.dsclient.view.home

import com.sollenia.dsclient.model.local.AppDatabase
import com.sollenia.dsclient.model.local.AppDbUtils
import com.sollenia.dsclient.view.util.TextUtils

/**
 * 保存主页 Banner 到本地数据库的回调
 */
class LocalBannerSaveCallback(
    private val tempAppListSaveDbPhone: String,
    private val fragment: NewFourHomeFragment
) : AppDbUtils.runRxJavaDoNextMethodInterface<Any> {

    override fun run(): Any {
        // A blank phone key skips both the delete and the insert, so the stored rows stay as they
        // were.
        if (!TextUtils.isEmpty2(tempAppListSaveDbPhone)) {
            val dao = AppDatabase.getInstance().mainBannerlistDao()
            dao.deleteAll(tempAppListSaveDbPhone)
            // The delete runs even when the list is empty, so an empty list leaves no rows for
            // that key.
            if (fragment.mainBannerEntityDataList.size > 0) {
                AppDatabase.getInstance().mainBannerlistDao()
                    .insertAll(fragment.mainBannerEntityDataList)
            }
        }
        return ""
    }

    override fun result(t: Any) {}
}
