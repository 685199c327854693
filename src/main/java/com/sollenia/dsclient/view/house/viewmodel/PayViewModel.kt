/*
 * Starts the payment flows by sending request beans through UserRepository and returning the typed
 * response as a Single. No method keeps state: the success and finally hooks are empty, so results
 * and errors go straight to the subscriber. Requests are wrapped with requestDataBean, except
 * getAliAllInPay, which uses requestBaseBean. Several methods post to a fixed server path through
 * the generic doQueryDataByPostReturnBean, so they give back a BaseResponse instead of a typed
 * order.
 */
package com.sollenia.dsclient.view.house.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.requestBaseBean
import com.sollenia.dsclient.helper.extens.requestDataBean
import com.sollenia.dsclient.model.data.AliPayOrder
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.RequestBean.RequestAliOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestParkPayOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestSearchOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestTempParkPayOrder
import com.sollenia.dsclient.model.data.RequestBean.RequestWxConfig
import com.sollenia.dsclient.model.data.RequestBean.RequestWxOrder
import com.sollenia.dsclient.model.data.ResponeSearchOrderBean
import com.sollenia.dsclient.model.data.WxConfig
import com.sollenia.dsclient.model.data.WxPayOrder
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.BaseViewModel
import io.reactivex.Single
import javax.inject.Inject

class PayViewModel @Inject constructor(private val repo: UserRepository) :
    BaseViewModel() {

    /**
     * Builds its request from a default RequestWxOrder, so the caller supplies no order details
     * here.
     */
    fun attemptToGetWxpayInOrder(): Single<WxPayOrder> {
        return repo.getWxpayInOrder(
            RequestWxOrder().requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * Like the WeChat order call, this sends a default RequestAliOrder with no caller input.
     */
    fun attemptToGetAlipayInOrder(): Single<AliPayOrder> {
        return repo.getAlipayInOrder(
            RequestAliOrder().requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * Uses the caller's RequestAliOrder, unlike attemptToGetAlipayInOrder, and parses the reply as
     * an AliPayOrder.
     */
    fun attemptToGetInOrder(requestAliOrder: RequestAliOrder): Single<AliPayOrder> {
        return repo.getInOrder(
            requestAliOrder.requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * Parking payment order; the V2 method below takes the same request but calls a separate
     * repository method.
     */
    fun attemptToGetInParkOrder(requestParkPayOrder: RequestParkPayOrder): Single<AliPayOrder> {
        return repo.getdoAddParkPayment(
            requestParkPayOrder.requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    fun attemptToGetInParkOrderV2(requestParkPayOrder: RequestParkPayOrder): Single<AliPayOrder> {
        return repo.getdoAddParkPaymentV2(
            requestParkPayOrder.requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * Temporary parking payment takes a RequestTempParkPayOrder but returns the same AliPayOrder
     * type as the other parking calls.
     */
    fun attemptToGetInParkPayment(requestParkPayOrder: RequestTempParkPayOrder): Single<AliPayOrder> {
        return repo.doAddTempParkPayment(
           requestParkPayOrder.requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * A plain map is wrapped with requestDataBean and posted to the fixed path
     * pay/doAddPaymentNormalPay, so the caller must parse the BaseResponse itself.
     */
    fun attemptToGetInOrderByNormal(requestAliOrder: HashMap<String,Any>): Single<BaseResponse> {
        return repo.doQueryDataByPostReturnBean("pay/doAddPaymentNormalPay",
            requestAliOrder.requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * Unlike the other methods, the map is wrapped with requestBaseBean before it is posted to
     * pay/doAddPaymentForLife.
     */
    fun getAliAllInPay(data: HashMap<String, Any>): Single<BaseResponse> =
        repo.doQueryDataByPostReturnBean("pay/doAddPaymentForLife",
            data.requestBaseBean
        )
        .async()
        .doOnSuccess { }
        .doFinally { }

    /**
     * Fetches the WeChat configuration with a default request; no caching, so each call goes to
     * the server.
     */
    fun doQueryWxConfig(): Single<WxConfig> {
        return repo.doQueryWxConfig(
            RequestWxConfig().requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }

    /**
     * Looks up a payment by web order from the caller's body, for example to check an order's
     * result after payment.
     */
    fun findPaymentByWebOrder(body: RequestSearchOrder.Body): Single<ResponeSearchOrderBean> {
        return repo.findPaymentByWebOrder(
            RequestSearchOrder(body).requestDataBean
        )
            .async()
            .doOnSuccess { }
            .doFinally { }
    }
}
