/*
 * Loads and edits face entries for a smart-door house through UserRepository, each call wrapping a
 * RequestSmartHouse body and applying async. The list query fills observableList, toggles the
 * loading and empty states and tells an INotifyInterface to redraw. The other calls report
 * respCode 0 as success and anything else as failure through the nested IInterface callback. Each
 * returns its Single, and nothing is sent until the caller subscribes.
 */
package com.sollenia.dsclient.view.smartdoor.viewmodel

import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartHouse
import com.sollenia.dsclient.model.data.ResponeSmartHostListBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.INotifyInterface
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class SmartHeaderManagerViewModel @Inject constructor(private val repo: UserRepository): PagedViewModel() {


    /**
     * Backing list for the face list; it is appended to on each load and cleared on refresh or
     * error.
     */
    var observableList: ObservableArrayList<ResponeSmartHostListBean.Body> = ObservableArrayList()



    /**
     *人脸列表查询
     */
    fun doQuerySmartHousePersonList(
        isRefresh: Boolean,
        body: RequestSmartHouse.Body,
        lis: INotifyInterface
    ): Single<List<Boolean>> = repo.doQuerySmartHousePersonList(RequestSmartHouse(body).getRequestDataBean())
        .async()
        .map {
            if (isRefresh) observableList.clear()
            // Adds each returned item and emits the add results, so five items give a five-entry
            // list. A null body makes !! throw, which routes to doOnError.
            return@map it.body?.map { observableList.add(it) }!!
        }.doOnError {
            // An error empties the list even on a non-refresh load, so earlier pages are dropped
            // as well.
            observableList.clear()
            state.showEmpty(1)
        }.doOnSubscribe {
            startLoad()
        }.doAfterTerminate {
            stopLoad()
        }.doFinally {
            // Runs after both success and error. For example, a refresh that returns no items
            // leaves size 0 and shows the empty view before the listener is told to redraw.
            if(observableList.size == 0){
                showEmpty(1)
            }else{
                hideEmpty()
            }
            lis.notifyDataChanges()
        }


    /**
     * 人脸删除
     */
    fun doDeleteFace( body: RequestSmartHouse.Body, lis: IInterface): Single<ResponeSmartHostListBean> =
        repo.doDeleteFace(RequestSmartHouse(body).getRequestDataBean())
            .async()
            .doOnSuccess {
                // Only the success path reports; a failed request never calls lis.
                if(it.head.respCode ==0){
                    lis.success("删除成功")
                }else{
                    lis.fail(it.head.respMsg)
                }
            }.doFinally {

            }

    /**
     * 人脸修改【房户关联】
     */
    fun doUpdateFace(body: RequestSmartHouse.Body, lis: IInterface): Single<BaseResponse> =
        repo.doUpdateFace(RequestSmartHouse(body).getRequestDataBean()).async()
            .doOnSuccess {
                if(it.head.respCode ==0){
                    lis.success("提交成功")
                }else{
                    lis.fail(it.head.respMsg)
                }
            }.doFinally {

            }


    /**
     * 重新下发
     */
    fun doReissue(body: RequestSmartHouse.Body, lis: IInterface): Single<BaseResponse> =
        repo.doReissue(RequestSmartHouse(body).getRequestDataBean()).async()
            .doOnSuccess {
                if(it.head.respCode ==0){
                    lis.success("操作成功")
                }else{
                    lis.fail(it.head.respMsg)
                }
            }.doOnError {
                // Transport errors report a fixed message instead of respMsg.
                lis.fail("网络异常")
            }.doFinally {
            }


    /**
     * 增加房户授权关系【邀请】
     */
    fun doAddHouseUserInvite(body: RequestSmartHouse.Body, lis: IInterface): Single<BaseResponse> =
        repo.doAddHouseUserInvite(RequestSmartHouse(body).getRequestDataBean())
            .async()
            .doOnSuccess {
                if(it.head.respCode ==0){
                    lis.success(it.head.respMsg)
                }else{
                    lis.fail(it.head.respMsg)
                }
            }
            .doOnError {
                lis.fail("提交失败！")
            }.doFinally {

            }


    /**
     * 人脸检测
     */
    fun doFaceDetection(body: RequestSmartHouse.Body, lis: IInterface): Single<BaseResponse> =
        repo.doFaceDetection(RequestSmartHouse(body).getRequestDataBean())
            .async()
            .doOnSuccess {
                if(it.head.respCode ==0){
                    // Success needs respCode 0, a non-null body whose text is non-empty, and that
                    // body cast to Boolean being true. Every other case reports the same failure
                    // text.
                    if(it.body != null && it.body.toString().isNotEmpty()){
                        if(it.body as Boolean){
                            lis.success("人脸检测成功")
                        }else{
                            lis.fail("人脸检测失败！")
                        }
                    }else{
                        lis.fail("人脸检测失败！")
                    }
                }else{
                    lis.fail("人脸检测失败！")
                }
            }
            .doOnError {
                lis.fail("人脸检测失败！")
            }.doFinally {

            }

/**
 * Callback used by the edit calls; success and fail each receive a message to show.
 */
interface IInterface {
    fun success(msg: String)
    fun fail(msg: String)
}

}
