/*
 * Submits a QR door-opening request through the repository and reports the outcome to a
 * caller-supplied listener, while the returned Single still carries the raw response.
 */
package com.sollenia.dsclient.view.smartdoor.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartHouse
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class SmartCodeViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {


    fun doQrOpenDoor(body: RequestSmartHouse.Body, lis: IInterface): Single<BaseResponse> {
        return repo.doQrOpenDoor(getRequestDataBean(RequestSmartHouse(body))).async()


                .doOnSuccess {
                    // Any response code other than 0 is reported with the same message as a
                    // transport error, so the listener cannot tell the two apart.
                    if (it.head.respCode==0){
                        lis.success(it.body.toString())
                    }else{
                        lis.fail("因网络原因无法提交！")
                    }

                }.doOnError {
                    lis.fail("因网络原因无法提交！")
                }.doFinally {

                }
    }


    interface IInterface {
        fun success(msg: String)
        fun fail(msg: String)
    }


}
