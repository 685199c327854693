package com.sollenia.dsclient.view.mine

import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.otherNetWork.DiChanBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.helper.weight.CustomRefreshHeaderTow
import com.sollenia.dsclient.lib.adapter.ShoppingMallAdapter
import com.sollenia.dsclient.model.data.ShoppingMallBean
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity
import com.sollenia.dsclient.view.util.DialogUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

@FragmentScope
class NewMineFragment : BaseFragment<NewMineFragmentBinding>(), ListPresenter {
    companion object {
        fun newInstance(): NewMineFragment {
            return NewMineFragment()
        }
    }

    var dialogIdentify: AlertDialog? = null
    var dialogHouse: AlertDialog? = null

    /*订阅变量*/
    private var rxjavaObservableDoNext: Disposable? = null


    override fun onResume() {
        super.onResume()
        RxBus.getDefault().post("showBottomBar")
        LogUtils.e("NewMineFragment", "onResume")
        // Runs on every resume, so the header and medal reflect changes made in other screens.
        checkHousePeopleNumber()
        val name =
            PrefsUtils.getInstance().getString("mine_name")
        mBinding.tvUsername.text = name
        val options =
            RequestOptions().centerCrop().placeholder(R.drawable.profile_portait_default_header)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
        // With no avatar URL, Glide shows the placeholder instead.
        Glide.with(mContext)
            .load(MemCache.userInfo?.body?.attchSrc)
            .apply(options)
            .into(mBinding.avatar)

        // The medal is only requested once a user id is known.
        MemCache.userInfo?.body?.userId?.let {
            getWearingMedal(it)
        }
    }


    override fun onPause() {
        super.onPause()
    }

    override fun lazyLoad() {
        // Runs at most once per fragment: hasLoadOnce is set before loading, so later visibility
        // changes return here.
        if (!isPrepared || !visible || hasLoadOnce) {
            return
        }
        showGuide()
        hasLoadOnce = true
        loadData(true)
    }

    override fun loadData(isRefresh: Boolean) {
        checkIsLoadInterfaceSuccess()
        loadInterfaceSuccess = false
        val currrentNetTag =
            PrefsUtils.getInstance().getString("COME_APP_MENU_PAGE_TAG_MINE_IS_SHOW_PAGE_FLAG", "index")
        /*判断是否重新加载*/
        if (isRefresh && SystemUtil.isWeakNetwork() && currrentNetTag == "mine") {
            toast("当前网络不可用，请检查网络")
            // Both indicators are finished so the pull-to-refresh header or footer does not spin
            // forever when the reload is skipped.
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            return
        }
        /*重新加载数据*/
        rxjavaObservableDoNext = Observable.just("")
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                attemptToGetUserInfo()
            }.doOnNext {
                loadApp()
            }.doOnNext {
                attemptToGetHouseUserListForUnite()
            }.doOnNext {
                viewModel.attemptToGetUserHouseAgin()
            }.doOnNext {
                getdoQueryH5Url()
            }.doOnNext {
                getDiChanJiFfen()
            }.doOnNext {
                selectUserHouse()
            }.doOnNext {
                getUser()
            }.doOnNext {
                GetJifendian()
            }.subscribe()
        // The phone label keeps its previous text when no number is stored.
        val mobile = PrefsUtils.getInstance().getString("mine_phone")
        if (!android.text.TextUtils.isEmpty(mobile)) {
            mBinding.tvPhone.text = desensitizePhone(mobile)
        }
    }

    /*显示实名认证*/
    fun showIdentifyDialog() {
        if (activity == null) return
        // Resetting to 0 lets a confirm below mark the event as 1; a value already set elsewhere
        // is left alone.
        MemCache.identifyAndBindHouseEventActivity = 0
        // The dialog is built once and reused; showHouseDialog clears it, so the next call builds
        // a fresh one.
        if (dialogIdentify == null) {
            dialogIdentify = DialogUtils.showIdentifyAndHouseDialog(
                requireActivity(),
                1,
                object : DialogUtils.DialogInterface2 {
                    override fun cancle() {
                        // On a weak network the dialog stays open and nothing is recorded, so the
                        // user can retry.
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogIdentify?.dismiss()
                        Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_IDENTIFY")
                        BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_NO_CK, BuriedPointUtils.I_TYPE_CLICK,"")
                    }

                    override fun ok(flag: Int) {
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogIdentify?.dismiss()
                        if (flag == 1) {
                            Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_IDENTIFY")
                            // The choice is saved before this check, so a rapid second tap skips
                            // only the navigation and the click event.
                            if (DoubleUtils.isFastDoubleClick()) return
                            if (MemCache.identifyAndBindHouseEventActivity == 0)
                                MemCache.identifyAndBindHouseEventActivity = 1
                            val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
                            intent.putExtra(
                                IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,

                                MemCache.mainTipHasHouse == false
                            )
                            applyStatusEncapsulation(
                                IdentifyOkApplyStatus(
                                    this@NewMineFragment,
                                    intent
                                )
                            )

                            BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_YES_CK, BuriedPointUtils.I_TYPE_CLICK,"")

                        }
                    }
                })
        }
        dialogIdentify?.show()
        BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_POPUP_SW, BuriedPointUtils.I_TYPE_VIEW,"")

    }

    fun showHouseDialog() {
        // Only one prompt is on screen at a time: the identity prompt is closed and dropped before
        // the house prompt appears.
        if (dialogIdentify != null) {
            dialogIdentify?.dismiss()
            dialogIdentify = null
        }
        if (activity == null) return
        if (dialogHouse == null) {
            dialogHouse = DialogUtils.showIdentifyAndHouseDialog(
                requireActivity(),
                2,
                object : DialogUtils.DialogInterface2 {
                    override fun cancle() {
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogHouse?.dismiss()
                        Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_BIND_HOUSE")

                        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_NO_CK, BuriedPointUtils.I_TYPE_CLICK,true)
                    }

                    override fun ok(flag: Int) {
                        if (SystemUtil.isWeakNetwork()) {
                            toast("当前网络不可用，请检查网络")
                            return
                        }
                        dialogHouse?.dismiss()
                        if (flag == 2) {
                            Utils.checkUserPhoneIsPopIdentifyAndHouseForSave("SHOW_DIALOG_BIND_HOUSE")
                            if (DoubleUtils.isFastDoubleClick()) return
                            try {
                                // Statuses: "1" verified, "2" or empty pending, "3" refused; any
                                // other value is ignored. The list opens only with no pending
                                // entry, e.g. ["1","3"] opens the list but ["1","2"] goes to
                                // binding.
                                if (MemCache.newMineFragmentMyHouseData != null && MemCache.newMineFragmentMyHouseData?.size!! > 0) {
                                    var isAuth = false          //为true，表示有已认证的房产
                                    var isWaitAuth = false      //为true，表示有待认证的房产
                                    var isRefuse = false        //为true，表示有已拒绝的房产
                                    MemCache.newMineFragmentMyHouseData?.forEach {
                                        if (it.status == "1") {
                                            isAuth = true
                                        } else if (it.status == "2" || com.sollenia.dsclient.view.util.TextUtils.isEmpty2(it.status)) {
                                            isWaitAuth = true
                                        } else if (it.status == "3") {
                                            isRefuse = true
                                        }
                                    }
                                    if ((isAuth || isRefuse) && !isWaitAuth) {
                                        startActivity(
                                            Intent(
                                                activity,
                                                MineHouseNewListActivity::class.java
                                            )
                                        )
                                        // Returning here also skips the confirm click event below.
                                        return
                                    } else {
                                        selectHouse()
                                    }
                                } else {
                                    selectHouse()
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                                //异常，就进入房产绑定
                                selectHouse()
                            }

                            BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_YES_CK, BuriedPointUtils.I_TYPE_CLICK, true)

                        }
                    }
                })
        }
        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_POPUP_SW, BuriedPointUtils.I_TYPE_VIEW, true)
        dialogHouse?.show()
    }

    /*万米购*/
    private fun wanmiMallView() {
        val mListData = ArrayList<ShoppingMallBean>()
        mListData.add(ShoppingMallBean("我的订单", R.mipmap.hone_my_order_icon))
        mListData.add(ShoppingMallBean("我的预约", R.mipmap.home_my_appointment_icon))
        mListData.add(ShoppingMallBean("我的收藏", R.mipmap.home_my_collection_icon))
        mListData.add(ShoppingMallBean("优惠卡券", R.mipmap.home_discount_card_coupon_icon))
        mListData.add(ShoppingMallBean("我的地址", R.mipmap.home_my_address_icon))
        mListData.add(ShoppingMallBean("退款退货", R.mipmap.home_refund_return_icon))
        mListData.add(ShoppingMallBean("订单开票", R.mipmap.home_order_invoicing_icon))
        // The label strings given to the listener must match the item titles above exactly, or the
        // tap is not routed.
        val mine_roomAdapter = ShoppingMallAdapter(mContext)
        mine_roomAdapter.setItemOnClickListener(
            WanmiMallItemClickListener(
                "我的订单",
                this,
                "我的预约",
                "我的收藏",
                "优惠卡券",
                "我的地址",
                "退款退货",
                "订单开票"
            )
        )
        // Seven items in five columns give two rows, five and then two.
        val layoutManager = GridLayoutManager(mContext, 5)
        mBinding.rcShoppingMall.adapter = mine_roomAdapter
        mBinding.rcShoppingMall.layoutManager = layoutManager
        mine_roomAdapter.setData(mListData)
    }

    private fun initSmartRefreshLayout() {
        var newMineNoNetworkLayout = mBinding.newMineNoNetworkLayout
        mBinding.refreshLayout.setRefreshHeader(
            CustomRefreshHeaderTow(
                activity,
                R.color.transparent
            )
        )
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)

    }

    /*
    * 获取用户联合登录的token
    * */
    fun getUnionUserToken() {
        viewModel.getUnionUserToken()
            .compose(bindToLifecycle())
            .subscribe({
                // A response without an access token keeps the previously cached token.
                if (it.body != null && !com.sollenia.dsclient.view.util.TextUtils.isEmpty(it.body?.access_token)) {
                    MemCache.userTokenInfo = it
                }
            }, {
                it.printStackTrace()
            }).isDisposed
    }


    /*
   * 获取地产积分
   * */
    fun getDiChanJiFfen() {
        OtherHttpService.loadDiChanJiFen(object : OnDataResultListener<DiChanBody> {
            override fun onSuccess(bean: DiChanBody?) {
                // An empty or missing score shows "0", the same as a failed request.
                currentJiFenCount = if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(bean?.score))
                    "${bean?.score}"
                else "0"
                mBinding.newmineMyJifenNumber.text = currentJiFenCount
            }

            override fun onFail(error: String?) {
                currentJiFenCount = "0"
                mBinding.newmineMyJifenNumber.text = currentJiFenCount
            }

        })
    }
}
