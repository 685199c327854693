/*
 * Manages a list of goods rows for a goods pass form, posts a new goods pass record and loads the
 * detail of one record. The caller supplies each request as a map that getRequestBaseBean wraps.
 * The detail response body is re-parsed into transireDetailBean when the call succeeds.
 */
package com.sollenia.dsclient.view.house.viewmodel

import androidx.databinding.ObservableArrayList
import com.google.gson.Gson
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.TransireBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class TransireViewAddModel @Inject constructor(val repo: UserRepository)  : PagedViewModel() {

    /**
     * This property is only set when getGoodsPassDetail succeeds, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var transireDetailBean: TransireDetailBean;


    val observableList = ObservableArrayList<TransireBean.RelationVosBean>()
    val gson = Gson()

    /**
     * Each call appends a new row with preset name, quantity 1 and unit, and repeated calls add
     * identical rows.
     */
    fun addData() {
        val bean = TransireBean.RelationVosBean()
        bean.goodsName = "电脑"
        bean.goodsNum = "1"
        bean.goodsUnit = "台"
        observableList.add(bean)

    }

    fun getAddGoodsPassRecords(data: Map<String, Any>): Single<BaseResponse> =
        repo.doQueryDataByPostReturnBean("visitor/doAddGoodsPassRecord",getRequestBaseBean(data)).async()
            .doOnSuccess {

            }
            .doFinally {
            }

    fun getGoodsPassDetail(data: Map<String, Any>): Single<BaseResponse> =
        repo.doQueryDataByPostReturnBean("visitor/doQueryGoodsPassRecord",getRequestBaseBean(data)).async()
            .doOnSuccess {
                // The generic body is written to JSON and parsed back to turn it into a typed
                // TransireDetailBean.
                gson.toJson(it.body).let {json ->
                    transireDetailBean = gson.fromJson(json, TransireDetailBean::class.java)
                }
            }
            .doFinally {
            }

}
