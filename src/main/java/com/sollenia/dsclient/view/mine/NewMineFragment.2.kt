/*
 * Runs the "mine" screen: it injects its view models, shows or hides the login entries from an
 * observed flag, sets up the title and menu when the view is built, and loads app and function
 * data lazily. Taps on app list items go through goToWgt. It first saves the item's file URL. On
 * the main thread it then tries named payment entries and mini-program items, then fixed app codes
 * routed by ARouter, and then the item type, which picks between an in-app open with a loading
 * dialog, an in-app web view or an external ACTION_VIEW intent.
 */
package com.sollenia.dsclient.view.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@FragmentScope
class NewMineFragment : BaseFragment<NewMineFragmentBinding>(), ListPresenter {
    /**
     * Shared by the init block, the login observer and anything outside that holds this fragment.
     */
    val viewModel by injectVM<MineViewModel>()
    private val loginModel by injectVM<LoginViewModel>()
    private val cacheModel by injectVM<CacheViewModel>()
    /**
     * The adapter is only built on first access, so it does not exist until something reads it.
     */
    val menuIndexAdapter by lazy {
        MainMenuIndexAdapter()
    }
    private var wxSessionId: String? = "null"

    /**
     * Runs when the fragment object is constructed, before any view exists, so the tip request
     * starts once per instance.
     */
    init {
        //请求接口polyfilled -> confirmMainTipIsSee
        viewModel.getMainTipIsSee()

    }

    //是否显示登录入口，包括手机号码入口和微信的
    override fun createObserver() {

        // Observes the value. If it is null, none of the three views change. Showing the
        // login entries hides the user status block.
        viewModel.iShowLogin.observe(viewLifecycleOwner) { show ->
            show?.let {
                // A true value shows the login button and the phone entry and hides the status
                // block. False does the reverse, so the two groups are never shown together.
                mBinding.loginIn.isVisible = it
                mBinding.llPhone.isVisible = it
                mBinding.llUserStatus.isVisible = !it
            }
        }
    }

    /**
     * The fragment serves as its own presenter, so list callbacks come back to this instance.
     */
    override fun getPresenter(): ListPresenter {
        return this;
    }

    /**
     * The tag is the runtime class's full name, so a subclass would get its own tag, not this
     * class's.
     */
    override fun getCustomTag(): String {
        return this::class.java.name
    }

    /**
     * This is left empty, so a call to hide loading does nothing on this screen.
     */
    override fun dismissLoading() {

    }

    /**
     * The title animation and menu are set up before the page-view event is sent and the points
     * request is made.
     */
    override fun initView(savedInstanceState: Bundle?) {
        setTitleAnimation()
        setMenuIndexView()
        // Records a page-enter event for the login entry page, with "2" and the label passed as
        // they stand.
        BuriedPointUtils.INSTANCE.fragmentPie(
            this::javaClass.name,
            "pageView",
            BuriedPointUtils.INSTANCE.getTYPE_ENTER_FRAGMENT(),
            "2",
            "登录入口"
        )
        //积分点
       GetJifendian()
        // This card is made visible on every initView, whatever the login state.
        mBinding.mcard04.visibility = View.VISIBLE


    }

    /**
     * Apps load before function logos, and both are deferred to the lazy-load hook, not initView.
     */
    override fun lazyLoadData() {
        //init request
        loadApp()
        loadFunctionLogo()
    }

    fun goToWgt(item: AppListItemViewModel, position: Int) {
        // This is written before any branch runs, so it is overwritten even for H5, payment or
        // external items.
        PrefsUtils.getInstance().putString("up_data_url", item.getFileUrl())
        // Emits a single value. observeOn puts the doOnNext body on the main thread, where
        // navigation, startActivity and dialogs have to run.
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                var OpenMP: Boolean = false
                try {
                    // Name checks come before any type or code check. An item named 停车订单 opens
                    // AliPayCar whatever its type or app code.
                    if (item.getAppName() == "停车订单") {
                        DSUniMidle.AliPayCar()
                        OpenMP = true
                    } else if (item.getAppName() == "直接缴费") {
                        DSUniMidle.AliPayToll()
                        OpenMP = true
                    } else if (item.getAppName() == "缴费记录") {
                        DSUniMidle.AliPayRecord()
                        OpenMP = true
                    } else if (item.getType().equals(AppListType.APP_MP_TYPE.value)) {
                        OpenMP = true
                        DSUniMidle.openMiniProgram(item.miniPath)
                    }
                    // Once a payment or mini-program entry has been opened, app-code routing is
                    // skipped.
                    if (OpenMP) return@doOnNext
                    // Codes are matched against the AppIconsUtils singleton's constants. Only the
                    // first matching branch runs.
                    when (item.getAppCode()) {
                        AppIconsUtils.getInstance().APP_CODE_ME_GD_BSBX -> {//我的报修
                            ARouter.getInstance()
                                .build(AppConstants.ACTIVITY_URL_Material_order_new)
                                .navigation()

                        }
                        AppIconsUtils.getInstance().APP_CODE_ME_ONLINE_TS -> {//在线投诉
                            ARouter.getInstance()
                                .build(AppConstants.ACTIVITY_URL_WEB_VIEW)
                                .withString(
                                    "webViewData",
                                    Constants.INSTANCE.MINE_H5_URL + "/workOrderUser/redirectPage?toPage=prosecuteList"
                                )
                                .withString("stateColor", "#ffffff")
                                .navigation()
                        }
                        AppIconsUtils.getInstance().APP_CODE_ME_WYZD -> {//我的账单
                            ARouter.getInstance()
                                .build(AppConstants.ACTIVITY_URL_MY_RECORD)
                                .withInt(AppConstants.ACTIVITY_URL_INTENT_TYPE,0)
                                .navigation()
                        }
                        AppIconsUtils.getInstance().APP_CODE_ME_USER_OPINION -> {//用户反馈
                            ARouter.getInstance()
                                .build(AppConstants.ACTIVITY_URL_WEB_VIEW)
                                .withString(
                                    "webViewData",
                                    Constants.INSTANCE.MINE_H5_URL + "/workOrderUser/redirectPage?toPage=feedbackType&type=webView&k_type=8"
                                )
                                .withString("stateColor", "#ffffff")
                                .navigation()
                        }
                        AppIconsUtils.getInstance().APP_CODE_ME_USER_REGARD -> {//关于我们
                            ARouter.getInstance().build(AppConstants.ACTIVITY_URL_ABOUT_US)
                                .navigation()
                        }
                        else -> {//默认处理事件
                            // A null or empty type is handled like a WGT or RN item: the app is
                            // opened in-app with a loading dialog.
                            if (item.getType().isNullOrEmpty()) {
                                setAppOnClick(item, position)
                                alterLoadDialog("正在打开...")
                                return@doOnNext
                            }
                            // H5 items open their own URL in the in-app web view with a white
                            // status color.
                            if (item.getType().equals(AppListType.APP_H5_TYPE.value)) {
                                ARouter.getInstance()
                                    .build(AppConstants.ACTIVITY_URL_WEB_VIEW)
                                    .withString("webViewData", item.getUrl())
                                    .withString("stateColor", "#ffffff")
                                    .navigation()
                                return@doOnNext
                            } else if (item.getType().equals(AppListType.APP_WGT_TYPE.value)
                                || item.getType().equals(AppListType.APP_RN_TYPE.value)
                            ) {
                                setAppOnClick(item, position)
                                alterLoadDialog("正在打开...")
                                return@doOnNext
                            } else {//外部跳转
                                // Any other type goes to the system. If parsing fails or no
                                // activity can handle the URL, the exception is only printed and
                                // the tap does nothing visible.
                                try {
                                    val intent = Intent(Intent.ACTION_VIEW)
                                    intent.data = Uri.parse(item.getUrl())
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                } finally {
                }
            }.subscribe()
    }


}
