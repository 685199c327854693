package com.sollenia.dsclient.view.mine

import android.text.TextUtils
import android.view.View
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.HandlerUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.model.data.AppList
import com.sollenia.dsclient.model.data.MineCenterUrl
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.MineHouseUniteBean
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.viewmodel.AppListItemViewModel
import io.reactivex.disposables.Disposable

@FragmentScope
class NewMineFragment : BaseFragment<NewMineFragmentBinding>(),ListPresenter {

    private var rxjavaObservableDoNext:Disposable? = null

    fun getdoQueryH5Url(){
        viewModel.getdoQueryH5Url(object : OnDataResultListener2<MineCenterUrl.Body> {
            override fun onSuccess(response: MineCenterUrl.Body?, code: Int) {
                if (code == 200) {
                    // Unlike the fields below, these are always overwritten, with "null" if
                    // absent. Only billList is mirrored into MemCache.
                    carList = response?.carListV2.toString()
                    billList = response?.billList.toString()
                    MemCache.billList = billList
                    parkPay = response?.parkPayV2.toString()
                    activityH5Url = response?.activityH5Url.toString()
                    // toString() on a null value gives the text "null", so this only skips an
                    // empty string; a missing field still overwrites the stored URL.
                    if (!TextUtils.isEmpty(response?.mallOrderUrl.toString())) {
                        mallOrderUrl = response?.mallOrderUrl.toString()
                    }
                    if (!TextUtils.isEmpty(response?.myAppraiseUrl.toString())) {
                        myAppraiseUrl = response?.myAppraiseUrl.toString()
                    }
                    if (!TextUtils.isEmpty(response?.myCollectUrl.toString())) {
                        myCollectUrl = response?.myCollectUrl.toString()
                    }
                    if (!TextUtils.isEmpty(response?.invoiceH5url.toString())) {
                        invoiceH5url = response?.invoiceH5url.toString()
                    }
                    if (!TextUtils.isEmpty(response?.myInsuranceList.toString())) {
                        myInsuranceList = response?.myInsuranceList.toString()
                    }
                }
            }

            override fun onFail(error: String?, code: Int?) {

            }
        })
    }

    /**
     * 获取房屋列表，设置默认房屋
     */

    fun attemptToGetHouseUserListForUnite() {
        viewModel.attemptToGetHouseUserListForUnite(object : OnDataResultListener2<MineHouseUniteBean>{
            override fun onSuccess(response: MineHouseUniteBean?, code: Int) {
                try {
                    if (code == 200) {
                        // No houses is treated the same as a failed load: the user is switched to
                        // "VISIT" and the empty-house layout is shown.
                        if (response?.records == null || response.records!!.size <= 0) {
                            currentDefaultHouse = null
                            MemCache.currentDefaultHouse = currentDefaultHouse
                            PrefsUtils.getInstance().putString("current_type", "VISIT")
                            mBinding.llNoHuoseData.visibility = View.VISIBLE
                            mBinding.llHuoseData.visibility = View.GONE
                        } else {
                            mBinding.llNoHuoseData.visibility = View.GONE
                            mBinding.llHuoseData.visibility = View.VISIBLE
                            // Every record marked "Y" rewrites the prefs and currentDefaultHouse,
                            // so if several are marked, the last one wins.
                            response.records?.forEach {
                                if (it.isDefault == "Y") {
                                    PrefsUtils.getInstance().putString("current_type", "HOUSE")
                                    PrefsUtils.getInstance().putString("deliver_Flag", it.deliverFlag)
                                    PrefsUtils.getInstance().putString("project_id", it.projectId)
                                    PrefsUtils.getInstance().putString("community_name", it.projectName)
                                    PrefsUtils.getInstance().putString("house_id", it.houseId)
                                    PrefsUtils.getInstance().putString("house_unit_id", it.unitId)
                                    // Project and house names are joined with no separator.
                                    PrefsUtils.getInstance().putString("house_name", String.format("%s%s", it.projectName, it.houseFullName))

                                    val mineBean = MineHouseList.Body.Data()
                                    mineBean.houseUserId = it.houseUserId
                                    mineBean.role = it.role
                                    mineBean.roleName = it.roleName
                                    mineBean.isDefault = it.isDefault
                                    mineBean.houseFullName = it.houseFullName
                                    mineBean.houseId = it.houseId
                                    mineBean.projectId = it.projectId
                                    mineBean.projectName = it.projectName
                                    mineBean.buildingId = it.buildingId
                                    mineBean.deliverFlag = it.deliverFlag
                                    mineBean.unitId = it.unitId
                                    currentDefaultHouse = mineBean
                                    checkHousePeopleNumber()
                                    MemCache.currentDefaultHouse = currentDefaultHouse
                                    if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(it.projectName)) {
                                        mBinding.tvProjectName.text = it.projectName
                                    }
                                    //houseFullName //期别、楼栋、单元、编号
                                    if (!com.sollenia.dsclient.view.util.TextUtils.isEmpty(it.houseFullName)) {
                                        // The guard tests houseFullName, but the text is built
                                        // from building, unit and house names. Example: "B1",
                                        // "U2", "101" gives "B1-U2-101", and an empty unit gives
                                        // "B1-101".
                                        mBinding.tvHouseFullName.text = "${it.buildingName}${if (it.unitName.isNotEmpty()) "-${it.unitName}" else ""}-${it.houseName}"
                                    }
                                }
                            }
                        }
                    } else {
                        currentDefaultHouse = null
                        MemCache.currentDefaultHouse = currentDefaultHouse
                        PrefsUtils.getInstance().putString("current_type", "VISIT")
                        mBinding.llNoHuoseData.visibility = View.VISIBLE
                        mBinding.llHuoseData.visibility = View.GONE
                    }

                    // Any completed response counts as loaded, including a non-200 code or a
                    // caught exception. Only onFail sets false, which makes the delayed check show
                    // the retry path.
                    isLoadInterfaceSuccess = true
                } catch (e: Exception) {
                    e.printStackTrace()
                    currentDefaultHouse = null
                    MemCache.currentDefaultHouse = currentDefaultHouse
                    PrefsUtils.getInstance().putString("current_type", "VISIT")
                    mBinding.llNoHuoseData.visibility = View.VISIBLE
                    mBinding.llHuoseData.visibility = View.GONE

                    isLoadInterfaceSuccess = true
                }
            }

            override fun onFail(error: String?, code: Int?) {
                currentDefaultHouse = null
                MemCache.currentDefaultHouse = currentDefaultHouse
                PrefsUtils.getInstance().putString("current_type", "VISIT")

                isLoadInterfaceSuccess = false
            }

        })
    }

    //1、校验加载接口是否正常
    //2、检查是否为弱网，若为弱网显示弱网重加载界面
    val checkIsLoadInterfaceSuccessNewMineRunnable = Runnable {
        if (isLoadInterfaceSuccess) {
            dismissProgressDialog()
            LogUtils.i("checkIsLoadInterfaceSuccess","接口加载正常")
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            mBinding.newMineHasNetworkLayout.visibility = View.VISIBLE
            mBinding.newMineNoNetworkLayout.visibility = View.GONE
        } else {
            mBinding.refreshLayout.finishRefresh()
            mBinding.refreshLayout.finishLoadMore()
            // On a weak network the reload screen is shown and pending requests are cancelled
            // after a delay. Otherwise the data is reloaded at once without showing it.
            if (SystemUtil.isWeakNetwork()) {
                mBinding.newMineHasNetworkLayout.visibility = View.GONE
                mBinding.newMineNoNetworkLayout.visibility = View.VISIBLE
                // Re-registered on each run; the latest listener replaces the earlier one.
                mBinding.noNetworkLayoutReloadBtn.setOnClickListener {
                    showProgressDialog("请稍后")
                    loadData(true)
                }
                LogUtils.i("checkIsLoadInterfaceSuccess","接口加载不正常，显示弱网重新加载界面")

                dismissProgressDialog()

                HandlerUtils.getInstance().post({
                    OtherHttpService.cancleNetWorkRequest()
                }, 5000)

                // Disposes the held subscription so its results no longer reach this fragment
                // after the cancel.
                if(rxjavaObservableDoNext!=null){
                    rxjavaObservableDoNext!!.dispose()
                }

            }
            else{
                dismissProgressDialog()
                mBinding.newMineHasNetworkLayout.visibility = View.VISIBLE
                mBinding.newMineNoNetworkLayout.visibility = View.GONE

                loadData(true)  //重新加载数据接口

            }
        }
    }

    /**
     * 检查是否加载接口成功
     */
    fun checkIsLoadInterfaceSuccess() {

        // After a rapid repeat, once the shared count is above 4, pending checks are removed and
        // none is scheduled, so no check runs until a later call.
        if (DoubleUtils.isFastDoubleClick()) {
            if (MemCache.netWorkClickMainctivityTableCount > 4) {
                LogUtils.i("checkIsLoadInterfaceSuccess","重复点击-移除handler消息")
                HandlerUtils.getInstance().removeMessage(checkIsLoadInterfaceSuccessNewMineRunnable)
                return
            }
        }

        LogUtils.i("checkIsLoadInterfaceSuccess","开始检查接口加载情况")

        val time = if (MemCache.netWorkUseBeanData.timerServiceConfig != null) MemCache.netWorkUseBeanData.timerServiceConfig!!
        else MemCache.netWorkUseBeanData.timerDefault

        LogUtils.i("checkIsLoadInterfaceSuccess","延迟${time}秒检查")

        // When time is above 5, a second check is also posted with 5000, so the runnable can run
        // twice for one call and must tolerate repeated runs.
        HandlerUtils.getInstance().post(checkIsLoadInterfaceSuccessNewMineRunnable, time.toLong())
        if (time.toLong()>5){
            HandlerUtils.getInstance().post(checkIsLoadInterfaceSuccessNewMineRunnable,5000)
        }

        mBinding.refreshLayout.finishRefresh()
        mBinding.refreshLayout.finishLoadMore()
    }
    /**
     * 检查是否加载接口成功------结束
     */


    private fun desensitizePhone(_phone: String?): String {
        var phone = ""
        if (_phone == null || _phone.isEmpty()) return phone
        phone = _phone
        // Keeps the first 3 characters and everything from index 7, e.g. "13812345678" gives
        // "138****5678". Strings shorter than 11 are returned unchanged, and null or empty gives
        // "".
        if (phone.length >= 11) {
            val startPrefix: String = phone.substring(0, 3)
            val endSuffix: String = phone.substring(7)
            phone =    "$startPrefix****$endSuffix"
        }
        return phone
    }

    fun loadAppDefaultIcon() {

        var appListItemViewModel_tem: AppListItemViewModel? = null
        val data = AppList.Body.Data()
        appListItemViewModel_tem = AppListItemViewModel(data)
        appListItemViewModel_tem.appName = "关于我们"
        appListItemViewModel_tem.iconSrc =
            "https://static.example/clientside/icon_about.png"
        appListItemViewModel_tem.appCode = AppIconsUtils.getInstance().apP_CODE_ME_USER_REGARD


        // Each call appends another entry, with no check for one already present.
        viewModel.observableList.add(appListItemViewModel_tem)
    }

    /**
     * 检查我的数据
     */
    fun checkMineData() {
        loadAppDefaultIcon()
        // loadAppDefaultIcon has just added an entry, so the list holds at least one item when
        // this check runs.
        if (viewModel.observableList == null || viewModel.observableList.size == 0) {
            mBinding.noticeRl.visibility  = View.GONE
        } else {
            mBinding.noticeRl.visibility = View.VISIBLE
        }
    }
}
