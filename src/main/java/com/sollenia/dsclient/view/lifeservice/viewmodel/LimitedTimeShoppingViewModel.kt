/*
 * Builds the list for a group-buying screen: a flat ObservableArrayList holding two section
 * headers, to which server results are attached. addData must run first, since it creates the
 * level-1 and level-2 headers that every result handler searches for. The user query stores its
 * body on the level-1 header. The paged query converts its data into GrouponPaginationClientBean
 * items and adds them as sub-items of the header chosen by its type. After each change it posts
 * "RefreshAdapter" on RxBus instead of touching the adapter.
 */
package com.sollenia.dsclient.view.lifeservice.viewmodel

import androidx.databinding.ObservableArrayList

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.R
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.BaseNetListDataBean
import com.sollenia.dsclient.model.data.GrouponPaginationClientBean
import com.sollenia.dsclient.model.data.GrouponUserBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestGroupBuying
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.view.home.viewmodel.BaseHeadBean
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class LimitedTimeShoppingViewModel @Inject constructor(private val repo: UserRepository): PagedViewModel() {
    /**
     * Used only to turn the untyped it.body.data into a typed list by serializing it to JSON and
     * parsing it back.
     */
    val gson = Gson()

    /**
     * Written by each successful paged query just before its items are added, and read by
     * addGrouponBuying and addSoonGrouponBuy to choose between replacing and appending.
     */
    private var pageRefresh = false

    val observableList: ObservableArrayList<MultiItemEntity> = ObservableArrayList()

    /**
     * Clears the list first, so calling this again drops every header and all their sub-items.
     */
    fun addData(){
        observableList.clear()
        // Level 1 is the section matched by addGrouponUser and addGrouponBuying; level 2, added
        // next, is matched by addSoonGrouponBuy.
        addTitle(1,"正在团",R.mipmap.ic_group_buying_line,0)
        addTitle(2,"即将开团",0,0)
    }

    private fun addTitle(level: Int, title: String, iconLeft: Int, iconRight: Int) {
        val bean = BaseHeadBean<Any>(0,level)
        bean.setTitle(title)
        bean.setTitleLeftIcon(iconLeft)
        bean.setTitleRightIcon(iconRight)
        observableList.add(bean)
    }

    private fun addFooter(level: Int, iconLeft: Int) {
        val bean = BaseHeadBean<Any>(3,level)
        bean.setTitleLeftIcon(iconLeft)
        observableList.add(bean)
    }

    fun getdoQueryH5Url(): Single<MineCenterUrl>{
        return repo.getdoQueryH5Url(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess{
            }
            .doFinally {
            }
    }
    /**
     * 获取拼团用户
     */
    fun doQueryGrouponUserList(): Single<GrouponUserBean>{
        // On success the body is attached to the level-1 header; if addData has not run yet, no
        // header matches and the body is not stored.
        return repo.doQueryGrouponUserList(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess{
                addGrouponUser(it.body)
            }
            .doOnSubscribe {
            }
            .doFinally {
            }
    }
    /**
     * 按类型分页获取拼团列表
     */
    fun doQueryGrouponPaginationClientV2(projectId:String,type: String,isRefresh:Boolean): Single<BaseNetListDataBean<Any>>{
        // The page number comes from getPage(isRefresh), so isRefresh decides both which page is
        // requested and whether the section is replaced.
        return repo.doQueryGrouponPaginationClientV2(getRequestDataBean(RequestGroupBuying(RequestGroupBuying.Body(projectId,type,getPage(isRefresh),"1","10","asc")))).async()
            .doOnSuccess {
                // it.body.data is typed as Any, so it goes through a JSON round trip to become a
                // list of GrouponPaginationClientBean.
                val grouponPaginationClientLists: List<GrouponPaginationClientBean> = gson.fromJson(
                    gson.toJson(it.body.data), object : TypeToken<java.util.ArrayList<GrouponPaginationClientBean?>?>() {}.type
                )
                pageRefresh = isRefresh
                // Type "1" fills the level-1 section and "2" the level-2 section; any other type
                // is fetched but not added to the list.
                if (type == "1"){
                    addGrouponBuying(grouponPaginationClientLists)
                }else if (type == "2"){
                    addSoonGrouponBuy(grouponPaginationClientLists)
                }

            }.doOnSubscribe { }
            .doFinally {
            }
    }
    @Suppress("UNCHECKED_CAST")
    private fun addGrouponUser(bodyBean: GrouponUserBean.BodyBean){
        // Every header with itemType 0 and level 1 gets the body; the event is posted even when no
        // header matched.
        for (i in observableList.indices){
            if (observableList[i].itemType == 0 && observableList[i] is BaseHeadBean<*>){
                val baseHeadBean = observableList[i] as BaseHeadBean<Any>
                if (baseHeadBean.level == 1){
                    baseHeadBean.obj = bodyBean
                }
            }
        }
        RxBus.getDefault().post("RefreshAdapter")
    }
    @Suppress("UNCHECKED_CAST")
    private fun addGrouponBuying(grouponPaginationClientLists:List<GrouponPaginationClientBean>?){
        for (i in observableList.indices){
            if (observableList[i].itemType == 0 && observableList[i] is BaseHeadBean<*>){
                val baseHeadBean = observableList[i] as BaseHeadBean<Any>
                if (baseHeadBean.level == 1){
                    if (grouponPaginationClientLists != null && grouponPaginationClientLists.size>0){
                        // Sub-items are cleared only on refresh, so each further loaded page
                        // is appended to the section's items.
                        if (pageRefresh && baseHeadBean.hasSubItem()){
                            baseHeadBean.subItems.clear()
                        }
                        // Position and count describe the current page only. A first page of 3
                        // gives positions 0, 1, 2, each with count 3; an appended page of 2 starts
                        // again at 0, with count 2.
                        for (j in grouponPaginationClientLists.indices){
                            val bean = BaseContentBean<Any>()
                            // Item type 1 marks current group-buy rows, while addSoonGrouponBuy
                            // uses 2 for the same beans.
                            bean.setItemType(1)
                            bean.setSpan(6)
                            bean.setPosition(j)
                            bean.setCount(grouponPaginationClientLists.size)
                            bean.setRightMargin(false)
                            bean.obj = grouponPaginationClientLists[j]
                            baseHeadBean.addSubItem(bean)
                        }
                        RxBus.getDefault().post("RefreshAdapter")

                    }else if (pageRefresh){
                        // A null or empty refresh result removes this section's header, so later results
                        // have nowhere to attach until addData rebuilds the headers.
                        observableList.remove(observableList[i])
                        RxBus.getDefault().post("RefreshAdapter")
                        // the list shrank, so the remaining indices are no longer valid
                        break
                    }
                }

            }

        }
    }
    @Suppress("UNCHECKED_CAST")
    private fun addSoonGrouponBuy(grouponPaginationClientLists:List<GrouponPaginationClientBean>?){
        // Same handling as addGrouponBuying, but it finds the level-2 header and creates items of
        // type 2.
        for (i in observableList.indices){
            if (observableList[i].itemType == 0 && observableList[i] is BaseHeadBean<*>){
                val baseHeadBean = observableList[i] as BaseHeadBean<Any>
                if (baseHeadBean.level == 2){
                    if (grouponPaginationClientLists != null && grouponPaginationClientLists.size>0){
                        if (pageRefresh && baseHeadBean.hasSubItem()){
                            baseHeadBean.subItems.clear()
                        }
                        for (j in grouponPaginationClientLists.indices){
                            val bean = BaseContentBean<Any>()
                            bean.setItemType(2)
                            bean.setSpan(6)
                            bean.setPosition(j)
                            bean.setCount(grouponPaginationClientLists.size)
                            bean.setRightMargin(false)
                            bean.obj = grouponPaginationClientLists[j]
                            baseHeadBean.addSubItem(bean)
                        }
                        RxBus.getDefault().post("RefreshAdapter")

                    }else if (pageRefresh){
                        observableList.remove(observableList[i])
                        RxBus.getDefault().post("RefreshAdapter")
                        // the list shrank, so the remaining indices are no longer valid
                        break
                    }
                }
            }

        }
    }
}
