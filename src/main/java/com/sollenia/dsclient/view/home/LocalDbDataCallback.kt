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
        // A null from the DAO becomes an empty list, so result() then just empties the displayed
        // list.
        return dao.getAll(tempAppListSaveDbPhone) ?: ArrayList()
    }

    override fun result(t: List<NewAppIconEntity>) {
        // Clearing first makes the list match the stored rows exactly, so reloading does not
        // duplicate entries.
        fragment.viewModelFour.appList.clear()
        t.forEach {
            val appDataInfo = AppList.Body.Data()
            val temp = AppListItemViewModel(appDataInfo)
            temp.appName = it.appName
            temp.bigIconUrl = it.bigIconUrl
            temp.smallIconUrl = it.smallIconUrl
            temp.appCode = it.appCode
            temp.url = it.linkUrl
            temp.fileName = it.fileName
            temp.fileUrl = it.fileUrl
            temp.describe = it.describe
            temp.kind = it.kind
            temp.linkUrl = it.linkUrl
            temp.orderNum = it.orderNum
            temp.projectId = it.projectId
            temp.showPage = it.showPage
            temp.state = it.state
            temp.type = it.type
            temp.version = it.version
            fragment.viewModelFour.appList.add(temp)
        }
        // MemCache is assigned the list only after it has been refilled, so it holds the freshly
        // loaded items.
        MemCache.appList = fragment.viewModelFour.appList
    }
}
