/*
 * Turns the repository's responses into state that views can bind to. Category lists are copied,
 * the first category is marked chosen, and the copy is flattened into display rows: a header per
 * category, then its apps padded to full rows of three, or one placeholder row when a category has
 * none. The user app list is replaced wholesale by the user-app query, which also starts and stops
 * loading. All state changes happen in success callbacks, so nothing updates until a caller
 * subscribes to the returned Single.
 */
package com.sollenia.dsclient.view.allservice.viewmodel

import androidx.databinding.ObservableArrayList

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.AllAppListByUser
import com.sollenia.dsclient.model.data.AppCategoryListBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.RequestBean.RequestAppCategory
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestUserApp
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.home.viewmodel.BaseContentBean
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

/**
 * Gets the repository by injection and inherits startLoad and stopLoad from PagedViewModel.
 */
class AllServiceViewModel @Inject constructor (
        private val repo:UserRepository
): PagedViewModel() {

    /**
     * Used only to copy the category response by converting it to JSON and back.
     */
    val gson: Gson = Gson()
    /**
     * 默认的：服务分类列表真实数据集合
     */
    var observableCategoryLists: List<AppCategoryListBean.BodyBean> = ObservableArrayList()

    /**
     * 默认的：视图数据集合
     */
    var observableAppLists: ObservableArrayList<BaseContentBean<AppCategoryListBean.BodyBean.AppListBean>> = ObservableArrayList()

    /**
     * Holds the latest non-empty user app list, filled only by doQueryAllAppListByUser.
     */
    var observableUserAppLists: ObservableArrayList<AllAppListByUser.BodyDTO> = ObservableArrayList()


    /**
     * Sends a RequestCommon request and returns the repository Single with async applied; this
     * view model's lists are left unchanged.
     */
    fun attemptToGetHouseUserList(): Single<MineHouseList> {
        return repo.getHouseUserList(getRequestDataBean(RequestCommon()))
                .async()
                .doOnSubscribe {

                }
                .doFinally { }
    }

    /**
     * Same pattern as the house list call: a RequestCommon request, with the result only passed
     * back to the subscriber.
     */
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return repo.getdoQueryH5Url(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess{

            }
            .doFinally { }
    }

    /**
     * Rebuilds the category and row lists only when the head code is 0 and the body has at least
     * one category; any other response leaves both lists as they were.
     */
    fun doQueryAppCategoryList(pageCode: String, projectId: String): Single<AppCategoryListBean> {
        return repo.doQueryAppCategoryList(getRequestDataBean(RequestAppCategory(RequestAppCategory.Body(pageCode, projectId))))
                .async()
                .doOnSuccess {
                    if (it!!.getHead().getRespCode() == 0 && it.getBody() != null && it.getBody().size > 0){
                        // The JSON round trip gives new BodyBean objects, so later setChoose calls
                        // do not touch the beans in the response itself.
                        observableCategoryLists = gson.fromJson(gson.toJson(it.body), object : TypeToken<ArrayList<AppCategoryListBean.BodyBean>>() {}.type)
                        if (null != observableCategoryLists && observableCategoryLists.size > 0){
                            val size: Int = observableCategoryLists.size
                            for (i in 0 until size){
                                // Clears every choose flag first, so only index 0 ends up chosen,
                                // whatever flags came in the response.
                                observableCategoryLists.get(i)!!.setChoose(false)
                            }
                            observableCategoryLists.get(0)!!.setChoose(true)
                            addAppList(observableCategoryLists)
                        }
                    }
                }
                .doOnSubscribe {

                }
                .doFinally { }
    }

    /**
     * 根据上面接口 获取的数据
     * 数据处理
     */
    private fun addAppList(appCategoryLists: List<AppCategoryListBean.BodyBean?>?) {
        // Clearing first means each call builds the rows from scratch instead of adding to the
        // previous categories.
        observableAppLists.clear()
        var size: Int = appCategoryLists!!.size
        for (i in 0 until size){//分类个数
            //分类名称 标题项
            var baseBean: BaseContentBean<AppCategoryListBean.BodyBean.AppListBean> = BaseContentBean()
            // Header row: item type 0 with span 6. Its obj carries the category id and name, with
            // the appCode set to "emtity_data".
            baseBean.setItemType(0)
            baseBean.setNode(i)
            baseBean.setSpan(6)
            baseBean.setPosition(i)
            baseBean.setCount(appCategoryLists.size)
            baseBean.setRightMargin(false)
            baseBean.setObj(AppCategoryListBean.BodyBean.AppListBean(appCategoryLists.get(i)!!.getCategoryId(), appCategoryLists.get(i)!!.getCategoryName(), "emtity_data"))
            observableAppLists.add(baseBean)
            var appLists: List<AppCategoryListBean.BodyBean.AppListBean?>? = appCategoryLists?.get(i)!!.getAppList()
            //服务
            if ((null == appLists) || (null != appLists && appLists!!.size <= 0)){//服务列表为空状态
                baseBean = BaseContentBean()
                var emptyApp: AppCategoryListBean.BodyBean.AppListBean = AppCategoryListBean.BodyBean.AppListBean()
                emptyApp!!.setAppCode("emtity_data")
                emptyApp!!.setAppName("哎呀，没数据啦")
                emptyApp!!.setIconSrc("")
                baseBean!!.setItemType(1)
                baseBean!!.setNode(i)
                baseBean!!.setSpan(6)
                baseBean!!.setPosition(0)
                baseBean!!.setCount(1)
                baseBean!!.setRightMargin(false)
                baseBean!!.setObj(emptyApp)
                observableAppLists!!.add(baseBean)
            }else{
                val countSize : Int = appLists!!.size
                // Pads each category to a multiple of three span-2 cells, which is one span-6
                // width per row. For example, 7 apps gives 7 % 3 = 1, so emptySize is 2 and the
                // count is 9. For 6 apps, emptySize stays 0.
                val appSpace = 3
                var emptySize = 0
                if (appLists!!.size % 3 != 0){
                    emptySize = appSpace - appLists!!.size % 3
                }
                for ( j in 0 until countSize ){//真实服务个数
                    baseBean = BaseContentBean()
                    baseBean!!.setItemType(1)
                    baseBean!!.setNode(i)
                    baseBean!!.setSpan(2)
                    baseBean!!.setPosition(j)
                    // The count includes the padding cells, so every row in a category reports the
                    // same padded total.
                    baseBean!!.setCount(appLists!!.size+emptySize)
                    baseBean!!.setRightMargin(false)
                    baseBean!!.setObj(appLists!![j])
                    observableAppLists!!.add(baseBean)
                    // Padding is added only after the last real app, so the filler cells always
                    // come at the end of the category.
                    if (j == countSize-1){
                        if (appLists!!.size % 3 != 0){
                            for (k in 0 until emptySize ){//多余1,2个占位试图
                                baseBean = BaseContentBean()
                                var emptyApp: AppCategoryListBean.BodyBean.AppListBean = AppCategoryListBean.BodyBean.AppListBean()
                                emptyApp!!.setAppCode("station_data")
                                emptyApp!!.setAppName("")
                                emptyApp!!.setIconSrc("")
                                baseBean!!.setItemType(1)
                                baseBean!!.setNode(i)
                                baseBean!!.setSpan(2)
                                // Filler positions continue after the real apps. With 7 apps, the
                                // two fillers get positions 7 and 8 and the appCode
                                // "station_data".
                                baseBean!!.setPosition(appLists!!.size+k)
                                baseBean!!.setCount(appLists!!.size+emptySize)
                                baseBean!!.setRightMargin(false)
                                baseBean!!.setObj(emptyApp)
                                observableAppLists!!.add(baseBean)
                            }
                        }//多余1,2个占位试图
                    }
                }//真实服务个数
            }
            //服务
        }//分类个数
    }


    /**
     * 用户服务列表
     */
/*-------------------------不实现分页------------------------------------------*/
    fun doQueryAllAppListByUser(pageCode: String,projectId: String): Single<AllAppListByUser>{
        // Makes one request with no paging, using the given page code and project id.
        return repo.doQueryAllAppListByUser(getRequestDataBean(RequestUserApp(RequestUserApp.Body(pageCode,projectId))))
            .async()
            .doOnSuccess{
                // An empty or failed response keeps the previous user list instead of clearing it.
                if (it.getHead().getRespCode() == 0 && it.getBody().size > 0) {
                    observableUserAppLists.clear()
                    observableUserAppLists.addAll(it.getBody())
                }
            }
            .doOnSubscribe {
            }
            .doOnError { }
            .doOnSubscribe{
                // Loading starts when the Single is subscribed.
                startLoad()
            }
            .doAfterTerminate{
                // Loading stops after either success or error.
                stopLoad()
            }
            .doFinally { }
    }
/*-------------------------不实现分页------------------------------------------*/
}
