/*
 * Loads the saved app icon entities for one phone key and rebuilds the fragment's app list view
 * models from them. run reads the table and turns a null query result into an empty list. result
 * clears the fragment's list, copies each entity's fields onto a new item built over a blank data
 * object, and then hands the list to MemCache.
 */
package com.sollenia.dsclient.view.home

import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.local.AppDatabase
import com.sollenia.dsclient.model.local.AppDbUtils
import com.sollenia.dsclient.model.local.entity.NewAppIconEntity
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel

/**
 * 从本地数据库加载 APP 列表的回调
 */
class LocalDbDataCallback(
    private val tempAppListSaveDbPhone: String,
    private val fragment: NewFourHomeFragment
) : AppDbUtils.runRxJavaDoNextMethodInterface<List<NewAppIconEntity>> {

    override fun run(): List<NewAppIconEntity> {
        val dao = AppDatabase.getInstance().applistDao()
        return dao.getAll(tempAppListSaveDbPhone) ?: ArrayList()
    }

    override fun result(t: List<NewAppIconEntity>) {
        // Clearing first means the list holds only the entities passed in, so an empty input
        // leaves it empty.
        fragment.viewModelFour.appList.clear()
        t.forEach {
            val appDataInfo = AppList.Body.Data()
            val item = AppListItemViewModel(appDataInfo)
            item.appName = it.appName
            item.bigIconUrl = it.bigIconUrl
            item.smallIconUrl = it.smallIconUrl
            item.appCode = it.appCode
            // Both url and linkUrl are filled from the entity's linkUrl.
            item.url = it.linkUrl
            item.fileName = it.fileName
            item.fileUrl = it.fileUrl
            item.describe = it.describe
            item.kind = it.kind
            item.linkUrl = it.linkUrl
            item.orderNum = it.orderNum
            item.projectId = it.projectId
            item.showPage = it.showPage
            item.state = it.state
            item.type = it.type
            item.version = it.version
            fragment.viewModelFour.appList.add(item)
        }
        // This runs after the loop, so MemCache gets the fully rebuilt list.
        MemCache.appList = fragment.viewModelFour.appList
    }
}
