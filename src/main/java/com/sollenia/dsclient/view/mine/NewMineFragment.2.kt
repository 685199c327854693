package com.sollenia.dsclient.view.mine

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.launcher.ARouter
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.lib.adapter.SpacingItemDecoration
import com.sollenia.dsclient.lib.adapter.viewpager.MineAppMenuPagerAdapter
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.Appversion
import com.sollenia.dsclient.model.data.Integral
import com.sollenia.dsclient.model.data.ResponseAppBean
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import com.sollenia.dsclient.view.util.BtnTimeUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible

@FragmentScope
class NewMineFragment : BaseFragment<NewMineFragmentBinding>(), ListPresenter {
    val viewModel by injectVM<MineViewModel>()
    private val loginModel by injectVM<LoginViewModel>()
    private val cacheModel by injectVM<CacheViewModel>()
    val menuIndexAdapter by lazy {
        MainMenuIndexAdapter()
    }
    var dataPageList: MutableList<List<AppListItemViewModel>> = arrayListOf()
    val appList: ObservableArrayList<AppListItemViewModel> = ObservableArrayList()
    private var wxSessionId: String? = "null"

    /**
     * Runs when the fragment object is constructed, before initView or lazyLoadData.
     */
    init {
        //请求接口polyfilled -> confirmMainTipIsSee
        viewModel.getMainTipIsSee()

    }

    //积分点
    private fun GetJifendian() {
        LogUtils.e("iiiiiiii","zhixl ")
        val map = HashMap<String, Any>()
        viewModel.getJifendian(
            map,
            object : OnDataResultListener2<Integral> {
                override fun onSuccess(response: Integral?, code: Int) {
                    // Only code 200 updates the points views. Other codes and onFail leave them as
                    // they were.
                    if (code == 200) {
                        LogUtils.e("TTTSAD", "成功进来了" + response?.total)
                        mBinding.jfzong.text = response?.total.toString()
                        mBinding.jfdk.text = response?.payPropertyFeeCount.toString()
                        //未来30天内将有30个幸福点过期，请尽快使用
                        val buffer: StringBuffer =
                            StringBuffer("<font color='#999999'>未来30天内将有</font>")
                        buffer.append(
                            "<font color='#FE9C2F'>" +
                                    "${response?.willExpireCount}" +
                                    "</font>"
                        ).append("<font color='#999999'>幸福点过期，请尽快使用</font>")
                        mBinding.jfgq.text = Html.fromHtml(buffer.toString())
                        // With nothing due to expire the notice row is hidden, and shetsad moves
                        // up to a 92dp top margin to take its place.
                        if (response?.willExpireCount == 0) {
                            mBinding.tead.gone()
                            //上边距92dp
                            var parms =(mBinding.shetsad.layoutParams as ViewGroup.MarginLayoutParams)
                            parms.topMargin = SystemUtil.dp2px(mContext,92f)
                            mBinding.shetsad.layoutParams = parms
                        } else {
                            mBinding.tead.visible()
                        }
                    }
                }
                override fun onFail(error: String?, code: Int?) {
                }
            });
    }

    //是否显示登录入口，包括手机号码入口和微信的
    override fun createObserver() {

        // Reads the current value once. If it is null, none of the three views change. Showing the
        // login entries hides the user status block.
        viewModel.iShowLogin.value?.let {
            mBinding.loginIn.isVisible = it
            mBinding.llPhone.isVisible = it
            mBinding.llUserStatus.isVisible = !it
        }
    }

    override fun getPresenter(): ListPresenter {
        return this;
    }

    override fun getCustomTag(): String {
        // The tag is the fully qualified class name.
        return this::class.java.name
    }

    override fun dismissLoading() {

    }

    override fun getLayoutId(): Int {
        return R.layout.new_mine_fragment
    }

    override fun initView(savedInstanceState: Bundle?) {
        setTitleAnimation()
        setMenuIndexView()
        BuriedPointUtils.INSTANCE.fragmentPie(
            this::javaClass.name,
            "pageView",
            BuriedPointUtils.INSTANCE.getTYPE_ENTER_FRAGMENT(),
            "2",
            "登录入口"
        )
        //积分点
       GetJifendian()
        // mcard04 is always made visible when the view is set up.
        mBinding.mcard04.visibility = View.VISIBLE


    }

    private fun setTitleAnimation() {
        mBinding.scrollView.setOnScollChangedListener { view, i, i1, i2, i3 ->
            LogUtils.i("scrollY", i1.toString())
            LogUtils.i("oldScrollY", i3.toString())
            // Works out to titles.bottom, so the title bar stays hidden until the scroll reaches
            // the bottom edge of titles. With bottom = 120 px, it shows from scrollY 120 on.
            val scrollY: Int = mBinding.titles.bottom * 2 - mBinding.titles.bottom// 遮挡的距离
            if (i1 <= 1) {
                mBinding.titles.visibility = View.GONE
            } else if (i1 > 1 && i1 < scrollY) {
                mBinding.titles.visibility = View.GONE
            } else {
                mBinding.titles.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 菜单指示器
     */
    private fun setMenuIndexView() {
        mBinding.rcIndex.layoutManager =
            LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        mBinding.rcIndex.adapter = menuIndexAdapter
        mBinding.rcIndex.addItemDecoration(SpacingItemDecoration(8))
    }

    /**
     * Fetches the menu and the function logos when the data load runs.
     */
    override fun lazyLoadData() {
        //init request
        loadApp()
        loadFunctionLogo()
    }

    private fun loadApp() {
        // projectId falls back to "" when no project is stored.
        val map = LinkedHashMap<String, String>()
        var s = PrefsUtils.getInstance().getString("project_id", "")
        map["projectId"] = s
        map["showPage"] = "app_mine"
        var app_myApp_version = AppIconsUtils.getInstance().APP_MAIN_ICON_VERSION
        map["version"] = app_myApp_version

        loadAppIcon(map, object : OnDataResultListener<List<ResponseAppBean>> {

            override fun onSuccess(data: List<ResponseAppBean>?) {
                appList.clear()
                //网络不好时
                if (SystemUtil.isWeakNetwork()) {
                    upMenuData(appList)
                    return
                }
                // A null or empty list also leaves only the fixed entries.
                if (data == null || data.size == 0) {
                    //菜单
                    upMenuData(appList)
                    return
                }

                // Keeps one entry per uniApp fileName. The first fileUrl seen wins, and the
                // LinkedHashMap keeps server order.
                val uniMap: MutableMap<String, String> = LinkedHashMap()
                for (response in data) {

                    val appListItemViewModel = AppListItemViewModel(AppList.Body.Data())
                    appListItemViewModel.setAppName(response.applicationName)
                    appListItemViewModel.setSmallIconUrl(response.smallIconUrl)
                    appListItemViewModel.setBigIconUrl(response.bigIconUrl)
                    appListItemViewModel.setAppCode(response.appNum)
                    // Both url and linkUrl take the server's linkUrl.
                    appListItemViewModel.setUrl(response.linkUrl)
                    appListItemViewModel.setFileName(response.fileName)
                    appListItemViewModel.setFileUrl(response.fileUrl)

                    appListItemViewModel.setDescribe(response.describe)
                    appListItemViewModel.setKind(response.kind)
                    appListItemViewModel.setLinkUrl(response.linkUrl)
                    appListItemViewModel.setOrderNum(response.orderNum)
                    appListItemViewModel.setProjectIds(response.projectIds)
                    appListItemViewModel.setShowPage(response.showPage)
                    appListItemViewModel.setState(response.state)
                    appListItemViewModel.setType(response.type)
                    appListItemViewModel.setVersion(response.version)
                    appListItemViewModel.appId = response.appId
                    appListItemViewModel.setMiniPath(response.miniPath)


                    appList.add(appListItemViewModel)

                    if (response.type == "uniApp") {
                        if (!uniMap.containsKey(response.fileName)) {
                            uniMap[response.fileName] = response.fileUrl
                        }
                    }
                }
                val unionPackageList = uniMap.entries
                    .map {
                        // versionCode starts at 0 for every package. Only fileName and fileUrl
                        // come from the server.
                        Appversion.UnionItemBean(
                            fileName = it.key,
                            fileUrl = it.value,
                            versionCode = 0,
                            dt = ""
                        )
                    }
                    .toList()
                AppIconsUtils.getInstance().uniListBean = unionPackageList
                unionPackageList.forEach {
                    LogUtils.i("loadAppIcon", "${it.fileName}-->${it.fileUrl}")
                }

                //曝光
                if (appList.size > 0) {
                    BuriedPointUtils.INSTANCE.appIconBuriedPoint(
                        BuriedPointUtils.INSTANCE.FACE_ID_APP_ICON,
                        BuriedPointUtils.INSTANCE.I_TYPE_VIEW,
                        "-1"
                    )
                }

                //菜单
                upMenuData(appList)
            }

            override fun onFail(error: String) {
                //网络不好时
                if (SystemUtil.isWeakNetwork())
                    return

                appList.clear()
                upMenuData(appList)
            }
        })
    }

    private fun upMenuData(listData: ObservableList<AppListItemViewModel>?) {
        dataPageList.clear()
        var list = ArrayList<AppListItemViewModel>()

        val tempList = ArrayList<AppListItemViewModel>()
        //增加我的报修
        var bxItem = AppListItemViewModel(AppList.Body.Data())
        bxItem.setAppName("我的报事")
        bxItem.setType("H5")
        bxItem.setUrl(Constants.INSTANCE.MINE_H5_URL + "/workOrderUser/redirectPage?toPage=myReport")
        bxItem.setSmallIconUrl("https://assets.example/static/myAppIcon/my_bs.png")
        var icon = AppIconsUtils.getInstance().APP_CODE_ME_GD_BSBX
        bxItem.setAppCode(icon) //合并后icon
        tempList.add(bxItem)
        //增加我的投诉
        var tsItem = AppListItemViewModel(AppList.Body.Data())
        tsItem.setAppName("我的投诉")
        tsItem.setType("h5")
        tsItem.setUrl(Constants.INSTANCE.MINE_H5_URL + "/workOrderUser/redirectPage?toPage=prosecuteList")
        tsItem.setSmallIconUrl("https://assets.example/static/myAppIcon/my_ts.png")
        var iconTs = AppIconsUtils.getInstance().APP_CODE_ME_ONLINE_TS
        tsItem.setAppCode(iconTs) //合并后icon
        tempList.add(tsItem)

        //物业缴费
        var wyfy = AppListItemViewModel(AppList.Body.Data())
        wyfy.setAppName("缴费记录")
        wyfy.setType("uniapp")
        wyfy.setSmallIconUrl("https://assets.example/static/myAppIcon/my_jfjl.png")
        var iconWy = AppIconsUtils.getInstance().APP_CODE_ME_WYZD
        wyfy.setAppCode(iconWy) //合并后icon
        tempList.add(wyfy)
        //反馈与建议
        var fkjy = AppListItemViewModel(AppList.Body.Data())
        fkjy.setAppName("反馈与建议")
        fkjy.setType("h5")
        fkjy.setUrl(Constants.INSTANCE.MINE_H5_URL + "/workOrderUser/redirectPage?toPage=feedbackType&type=webView&k_type=8")
        fkjy.setSmallIconUrl("https://assets.example/static/myAppIcon/my_fkjy.png")
        var iconFkyj = AppIconsUtils.getInstance().APP_CODE_ME_USER_OPINION
        fkjy.setAppCode(iconFkyj) //合并后icon
        tempList.add(fkjy)
        //关于我们
        var gywm = AppListItemViewModel(AppList.Body.Data())
        gywm.setAppName("关于我们")
        gywm.setSmallIconUrl("https://assets.example/static/myAppIcon/my_gywm.png")
        var iconGywm = AppIconsUtils.getInstance().APP_CODE_ME_USER_REGARD
        gywm.setAppCode(iconGywm) //合并后icon
        tempList.add(gywm)


        // Server items keep the order they arrived in, after the fixed entries.
        if (listData != null) {
            tempList.addAll(listData)
        }
        //每页最多5个
        for ((index, value) in tempList.withIndex()) {
            var localCount = index + 1
            if (list.size < 5) {
                list.add(value)
                if (localCount == tempList.size) {
                    dataPageList.add(list)
                    list = ArrayList()
                }
            } else {
                dataPageList.add(list)
                list = ArrayList()
                list.add(value)
                if (localCount == tempList.size) {
                    dataPageList.add(list)
                    list = ArrayList()
                }
            }
        }

        if (tempList.size > 0) {
            mBinding.cvAppMenu.visibility = View.VISIBLE
        } else {
            mBinding.cvAppMenu.visibility = View.GONE
        }


        val mMenuAdapter = MineAppMenuPagerAdapter(mContext)
        mBinding.vpMenu.adapter = mMenuAdapter
        mMenuAdapter.itemOnClickListener = getItemOnClick()
        mBinding.vpMenu.initIndexList(dataPageList.size)
        // Keeps every page alive, so swiping never rebuilds a page's views.
        mBinding.vpMenu.offscreenPageLimit = dataPageList.size
        mBinding.vpMenu.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                mBinding.vpMenu.updateHeight(position)
                menuIndexAdapter.setCheck(position)
            }

        })
        mMenuAdapter.notifyDataSetChanged()
        mMenuAdapter.setData(dataPageList)
        menuIndexAdapter.setData(dataPageList)
        // A single page needs no indicator; with more, the first dot is checked to match the
        // pager's starting page.
        if (dataPageList.size == 1) {
            mBinding.rcIndex.visibility = View.GONE
        } else {
            menuIndexAdapter.setCheck(0)
            mBinding.rcIndex.visibility = View.VISIBLE
        }
    }

    fun getItemOnClick(): MineAppMenuPagerAdapter.ItemOnClickListener {
        return object : MineAppMenuPagerAdapter.ItemOnClickListener {
            override fun ItemOnClick(item: AppListItemViewModel, position: Int) {
                //网络不好不可用时
                if (SystemUtil.isWeakNetwork()) {
                    toast("当前网络不可用，请检查网络")
                    return
                }
                // The item opens only when BtnTimeUtils.isFastClick() returns true.
                if (BtnTimeUtils.isFastClick()) {
                    if (!TextUtils.isEmpty(item.getAppName())) {
                        // The fixed 缴费记录 entry looks up its package as 物业缴费 under home_index.
                        // Every other item uses its own name under app_mine.
                        if (item.getAppName() == "缴费记录") {
                            getWgtUrlTow("物业缴费", "home_index", item, position);
                        } else {
                            getWgtUrlTow(item.getAppName(), "app_mine", item, position);
                        }
                    }
                }
            }
        }
    }

    fun goToWgt(item: AppListItemViewModel, position: Int) {
        // Stores the item's fileUrl under up_data_url before any branch runs, including the ones
        // that open nothing.
        PrefsUtils.getInstance().putString("up_data_url", item.getFileUrl())
        Observable.just("")
            .subscribeOn(Schedulers.io())
            .unsubscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext {
                var OpenMP: Boolean = false
                // These name checks run before the app-code checks. So the fixed 缴费记录 entry goes
                // to AliPayRecord and never reaches the APP_CODE_ME_WYZD branch.
                try {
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
                    // Once a payment or mini-program screen is opened, no other routing happens.
                    if (OpenMP) return@doOnNext
                    // The fixed entries are routed by their app code, so the type strings set on
                    // them in upMenuData are not used here.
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
                            // An item with no type is opened through setAppOnClick, the same as
                            // wgt and RN items.
                            if (item.getType().isNullOrEmpty()) {
                                setAppOnClick(item, position)
                                alterLoadDialog("正在打开...")
                                return@doOnNext
                            }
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
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data = Uri.parse(item.getUrl())
                                startActivity(intent)
                            }
                        }
                    }
                } finally {
                }
            }.subscribe()
    }

    fun getWgtUrlTow(
        name: String,
        showPageTaype: String,
        item: AppListItemViewModel,
        position: Int
    ) {
        // Returns at once when this isFastClick() reports true, so no package request is sent.
        if (isFastClick()) return
        val nameList = ArrayList<String>()
        nameList.add(name)
        OtherHttpService.getNewWgt(
            nameList,
            showPageTaype,
            object : OnDataResultListener<List<ResponseAppBean>> {
                //取到包信息后打开
                override fun onSuccess(data: List<ResponseAppBean>?) {
                    goToWgt(item, position)
                }

                override fun onFail(error: String) {
                    toast(error)
                }
            }
        )
    }


}
