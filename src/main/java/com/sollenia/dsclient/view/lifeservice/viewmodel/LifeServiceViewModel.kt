/*
 * Wraps four UserRepository requests in async and returns them as Singles. It keeps no state, and
 * its side-effect hooks are empty, so subscribers handle every result and error.
 */
package com.sollenia.dsclient.view.lifeservice.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.CartCount
import com.sollenia.dsclient.model.data.LocalizationProjectBean
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * 生活服务
 */
class LifeServiceViewModel @Inject constructor(
    private val repo: UserRepository
) : PagedViewModel() {

    //查询可用楼盘列表
    fun doQueryLocalizationProject(data: HashMap<String, Any>): Single<LocalizationProjectBean> {
        // The caller's map is wrapped with getRequestBaseBean, while the other three requests send
        // a RequestCommon through getRequestDataBean.
        return async(repo.doQueryLocalizationProject(getRequestBaseBean(data)))
            .doOnSuccess {
            }
            .doFinally {
            }
    }


    /**
     * 购物车商品查询
     */
    fun doQueryCartCount(): Single<CartCount> {
        return async(repo.doQueryCartCount(getRequestDataBean(RequestCommon())))
            .doOnSubscribe {

            }
            .doFinally {

            }
    }


    //查询用户是否绑定房子
    fun attemptToGetHouseUserList(): Single<MineHouseList> {
        return async(repo.getHouseUserList(getRequestDataBean(RequestCommon())))
            .doOnSubscribe {
            }.doFinally {
            }
    }

    /**
     * This builds the same request as HopeLifeViewModel.getdoQueryH5Url.
     */
    fun getdoQueryH5Url(): Single<MineCenterUrl> {
        return async(repo.getdoQueryH5Url(getRequestDataBean(RequestCommon())))
            .doOnSuccess {
            }
            .doFinally {
            }
    }
}
