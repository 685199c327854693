package com.sollenia.dsclient.view.mine

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import cn.bingoogolapple.bgabanner.transformer.DepthPageTransformer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.PageTemplateBean
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.model.data.WearingMedalBean
import com.sollenia.dsclient.pushchanel.ChannelEnvUtils
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.MyRoommateActivity
import com.sollenia.dsclient.view.jifen.JiFenListActivity
import com.sollenia.dsclient.view.set.SetActivity
import com.sollenia.dsclient.view.util.GlideUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.umeng.message.PushAgent
import com.xiaomi.mipush.sdk.MiPushClient
import com.youth.banner.loader.ImageLoader
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * The "mine" tab. It loads user info, the medal and the banner, handles clicks, and reacts to
 * RxBus string events such as house changes and network changes.
 */
@FragmentScope
class NewMineFragment : BaseFragment<NewMineFragmentBinding>(), ListPresenter {

    private var currentDefaultHouse: MineHouseList.Body.Data? = null

    private var registerPushCount = 0

    private var userInfo: UserInfo? = null
    private var currentJiFenCount = "0"

    /**
     * 获取用户信息接口
     */
    fun attemptToGetUserInfo() {
        viewModel.attemptToGetUserInfo(object : OnDataResultListener2<UserInfo.Body> {
            override fun onSuccess(mUserInfoBody: UserInfo.Body?, code: Int) {

                // A token refresh is started for these codes, but the method carries on. Any
                // response that reaches onSuccess still ends with setLoadInterfaceSuccess(true),
                // even when nothing was shown.
                if (code == -4 || code == -2 || code == 401) {
                    //  重新获取token
                    Utils.refreshAppAllToken()
                }

                if (code == 200 && mUserInfoBody != null) {
                    // A new wrapper is built around the body, so MemCache and this fragment hold
                    // the same UserInfo.
                    userInfo = UserInfo()
                    userInfo?.body = mUserInfoBody
                    MemCache.setUserInfo(userInfo)
                    PrefsUtils.getInstance().putString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", userInfo?.body?.userId.toString())
                    registerPush(userInfo?.body?.phone.toString())
                    //  用户信息 页面信息显示
                    try {
                        mBinding.tvUsername.text = mUserInfoBody.nickname
                        mBinding.tvPhone.text = desensitizePhone(mUserInfoBody.phone)
                        val options = RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.profile_portait_default_header)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                        Glide.with(mContext).load(userInfo?.body?.attchSrc).apply(options).into(mBinding.avatar)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    try {
                        PrefsUtils.getInstance().putString("mine_phone", mUserInfoBody.phone)//手机号
                        PrefsUtils.getInstance().putString("mine_name", mUserInfoBody.nickname)//用户昵称
                        PrefsUtils.getInstance().putString("wxBindingStatus", mUserInfoBody.wxBindingStatus)
                        PrefsUtils.getInstance().putString("user_id", mUserInfoBody.userId)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A null roleName leaves the label as it was. Any role outside the four known
                    // ones hides it.
                    userInfo?.body?.roleName?.let { roleName ->
                        when (roleName) {
                            "业主" -> {
                                mBinding.ivOwnerLable.visibility = View.VISIBLE
                                mBinding.ivOwnerLable.setImageResource(R.mipmap.owner_text_icon)
                            }
                            "家属" -> {
                                mBinding.ivOwnerLable.visibility = View.VISIBLE
                                mBinding.ivOwnerLable.setImageResource(R.mipmap.family_members_text_icon)
                            }
                            "租户" -> {
                                mBinding.ivOwnerLable.visibility = View.VISIBLE
                                mBinding.ivOwnerLable.setImageResource(R.mipmap.tenant_text_icon)
                            }
                            "游客" -> {
                                mBinding.ivOwnerLable.visibility = View.VISIBLE
                                mBinding.ivOwnerLable.setImageResource(R.mipmap.tourist_text_icon)
                            }
                            else -> {
                                mBinding.ivOwnerLable.visibility = View.GONE
                            }
                        }
                    }
                    // The medal is only requested when a userId is present. Without one, ivMedal
                    // keeps its previous visibility.
                    userInfo?.body?.userId?.let{
                        getWearingMedal(it)
                    }
                    RxBus.getDefault().post("UPDATE_MAIN_PAGE_USER_TIP_IDENTIFY")
                    val buriedPointBean = BuriedPointUtils.BuriedPointBean()
                    buriedPointBean.ltype = "view"
                    buriedPointBean.faceid = "home_index_view"
                    val propsBaseBean = BuriedPointUtils.BuriedPointPropsBaseBean()
                    propsBaseBean.setSourceType(BuriedPointUtils.CONFIG_APPKEY)
                    BuriedPointUtils.buriedPoint(buriedPointBean, propsBaseBean)
                }
                // Reached for every code, not only 200. Only onFail reports the load as
                // unsuccessful.
                setLoadInterfaceSuccess(true)
            }

            override fun onFail(error: String?, code: Int?) {
                setLoadInterfaceSuccess(false)
            }
        })
    }

    private fun getWearingMedal(userId: String){
        val map = HashMap<String, Any>()
        map["userId"] = userId
        OtherHttpService.getWearingMedal(map, object : OnDataResultListener2<WearingMedalBean>{
            override fun onSuccess(response: WearingMedalBean?, code: Int) {
                // A non-200 or empty response leaves ivMedal as it was. Only onFail, or a blank
                // icon, hides it.
                if (code == 200 && response != null) {
                    if (!TextUtils.isEmpty(response.displayIcon)) {
                        mBinding.ivMedal.visibility = View.VISIBLE
                        val  options = RequestOptions()
                            .centerCrop()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                        Glide.with(mContext).load(response.displayIcon).apply(options).into(mBinding.ivMedal)
                    } else {
                        mBinding.ivMedal.visibility = View.GONE
                    }
                }
            }

            override fun onFail(error: String?, code: Int?) {
                mBinding.ivMedal.visibility = View.GONE
            }
        })
    }

    /**
     * 注册推送
     */
    fun registerPush(phone: String) {
        // Push registration needs an activity context, so nothing is done once the fragment is
        // detached.
        if (activity == null) {
            return
        }
        // At most two registrations are attempted per fragment instance. The count rises before
        // the phone check, so a call with an empty phone still uses one of the two attempts.
        if (registerPushCount >= 2) {
            return
        }
        registerPushCount++
        if (!TextUtils.isEmpty(phone)) {
            //  友盟推送
            try {
                val mPushAgent = PushAgent.getInstance(activity)
                mPushAgent.onAppStart()
                // The phone number is used as the push alias under the alias type "user".
                mPushAgent.addAlias(phone, "user") { b, s ->
                    LogUtils.i("registerPush registerPushCount=", registerPushCount.toString())
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            ChannelEnvUtils.initChannelEnv(object : ChannelEnvUtils.ChannelEnvUtilsInterface {
                override fun envXiaomi() {
                    //  小米推送
                    try {
                        // Checked again because this callback may run after the fragment has lost
                        // its activity.
                        if (activity != null) {
                            MiPushClient.setAlias(activity, phone, null)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }

                override fun envHuawei() {

                }

                override fun envOppo() {

                }
            })
        }
    }

    private fun loadBanner() {
        val projectId = PrefsUtils.getInstance().getString("project_id", "")
        // bindToLifecycle ties the subscription to this fragment's lifecycle. The banner content
        // is read from viewModel's lists, not from advertisementBean, so the view shows whatever
        // those lists hold when the response arrives.
        viewModel.attemptToGetAdImg("ownerUserCenterV6", projectId, "ownerUserCenterV6Banner")!!.compose(bindToLifecycle<PageTemplateBean>()).subscribe(Consumer { advertisementBean ->
            if (advertisementBean.head.respCode == 0) {
                // The banner needs both a response with respCode 0 and at least one title.
                // Otherwise it is hidden.
                if (viewModel.bannerTitleLists != null && viewModel.bannerTitleLists.size > 0) {
                    mBinding.banners.visibility = View.VISIBLE
                    val banners = mBinding.banners
                    banners.setImageLoader(object : ImageLoader() {
                        override fun displayImage(context: Context, path: Any, imageView: ImageView) {
                            GlideUtils.loadImage(context, path as String, imageView)
                        }
                    })
                    // With no images, a message-style background fills the area behind the titles.
                    // With images, the background is made transparent so it does not show around
                    // them.
                    if (viewModel.bannerImgList.size == 0) {
                        mBinding.banners.background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_message)
                    } else {
                        mBinding.banners.background = ContextCompat.getDrawable(mContext, R.color.transparent)
                    }
                    banners.update(viewModel.bannerImgList, viewModel.bannerTitleLists)
                    // Each page stays for 3000 ms, which is 3 seconds, before the next one.
                    banners.setDelayTime(3000)
                    banners.setBannerStyle(1)
                    banners.setIndicatorGravity(6)
                    banners.setPageTransformer(true, DepthPageTransformer())
                    banners.start()
                } else {
                    mBinding.banners.visibility = View.GONE
                }
            } else {
                mBinding.banners.visibility = View.GONE
            }
        }, Consumer<Throwable> { e -> e.printStackTrace() })
    }

    override fun onClick(v: View?) {
        // A weak network blocks every click here, including opening settings.
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        // Repeated taps in quick succession are dropped after the network check.
        if (DoubleUtils.isFastDoubleClick()) {
            return
        }

        when (v?.id) {
            R.id.iv_mine_setup -> startActivity(Intent(activity, SetActivity::class.java))
            R.id.ll_no_huose_data -> selectHouselayoutClick()//绑定房产
            R.id.ll_new_mine_my_no_house_number -> {
                goToMyRoommateActivity()
                BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.MINE_COHABITANT_CK, BuriedPointUtils.I_TYPE_CLICK, true)
            }
            R.id.ll_new_mine_my_house_number -> {
                goToMyRoommateActivity()
                BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.MINE_COHABITANT_CK, BuriedPointUtils.I_TYPE_CLICK, true)
            }
            R.id.newmine_my_jifen -> {
                //我的积分
                val jiFenListIntent = Intent(mContext, JiFenListActivity::class.java)
                // Stays "0" unless set elsewhere. The avatar extra is only added once user info
                // has loaded.
                jiFenListIntent.putExtra(JiFenListActivity.CURRENT_JI_FEN_COUNT, currentJiFenCount)
                userInfo?.let {
                    val avatar = it.body?.attchSrc
                    jiFenListIntent.putExtra(JiFenListActivity.AVATAR, avatar)
                }
                startActivity(jiFenListIntent)
                BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.MINE_INTEGRAL_CK, BuriedPointUtils.I_TYPE_CLICK, true)
            }
        }
    }

    private fun goToMyRoommateActivity() {
        // Without a default house there is nothing to pass to the roommate screen, so the user is
        // asked to bind one first.
        if (currentDefaultHouse == null) {
            toast("您还没有绑定房屋，请先绑定房屋")
        } else {
            val intent1 = Intent(mContext, MyRoommateActivity::class.java)
            // Both values are sent as strings via toString.
            intent1.putExtra(MyRoommateActivity.HOUSE_USER_ID, currentDefaultHouse?.houseUserId.toString())
            intent1.putExtra(MyRoommateActivity.HOUSE_USER_ROLE, currentDefaultHouse?.role.toString())
            startActivity(intent1)
        }
    }

    private fun operateBus(){
        try {
            // Every bus event is cast to String before the when. The try only guards building this
            // chain; errors raised while handling an event are not caught by it.
            RxBus.getDefault().toObservable()
                .map() { s -> s as String }
                .subscribeOn(Schedulers.io())//上面的切换到 子线程
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // The handlers touch views, which is why events are observed on the main
                    // thread. Unmatched strings are ignored.
                    when(it){
                        "ME_LOAD_NET_WORK_APP_ICONS" -> {
                            //显示 app应用
                            loadApp()
                        }

                        //房屋改变 更新房屋title 以及管家信息
                        "changeHouse" -> {
                            // Reloads the page data when the house changes.
                            loadData(true)
                        }

                        "BIND_USER_HAS_HOUSE_REFRESH_KEEPER_DATA" -> {
                            loadData(true)
                        }

                        "COME_APP_MENU_PAGE_TAG_MINE_RXBUS_EVENT"->{
                            //  进入app  点击 我的  预留的事件
                            //  获取准备好的图片请求
                            mainAdvanceImageCLick()
                        }
                        "SCREEN_SHOT_EVENT_HIDE_VIEW"->{
                            //  关闭 我的 页面提示
                            Utils.hideView(mBinding.screenShotTipLayoutMine)
                        }

                        "SCREEN_SHOT_EVENT_MENU_BTN_NEW_MINE"->{
                            //  我的 准备进行截屏事件
                            LogUtils.i("ScreenShotListenManager", "Constants.SCREEN_SHOT_EVENT_MENU_BTN_NEW_MINE")
                            initScreenShotLayoutView(mBinding.screenShotTipLayoutMine,"SCREEN_SHOT_EVENT_MENU_BTN_NEW_MINE")
                        }

                        "TIP_SHOW_USER_INFO_OR_HOUSE_INFO"->{
                        }
                        //  网络变化
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_2G" -> {
                        }
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_3G" -> {
                        }
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_4G" -> {
                            //  4g
                            loadData(true)
                        }
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_5G" -> {
                            //  5g
                            loadData(true)
                        }
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_WIFI" -> {
                            //  wifi
                            loadData(true)
                        }
                        "APP_GLOBAL_NETWORK_MONITOR_NETWORK_NO" -> {
                        }
                    }
                }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

}
