package com.sollenia.dsclient.view.mine

import android.app.Dialog
import android.content.Intent
import android.view.View
import com.guoxiaoxing.phoenix.picker.util.DoubleUtils
import com.sollenia.dsclient.databinding.NewMineFragmentBinding
import com.sollenia.dsclient.di.scope.FragmentScope
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.HouseDetailList
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.MineHouseNewListUniteBean
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.view.base.BaseFragment
import com.sollenia.dsclient.view.home.IdentityAuthenticationActivity
import com.sollenia.dsclient.view.home.SelectHouseActivity
import com.sollenia.dsclient.view.home.SelectIndentifyActivity
import com.sollenia.dsclient.view.util.TextUtils

@FragmentScope
class NewMineFragment : BaseFragment<NewMineFragmentBinding>(), ListPresenter {

    companion object {
        fun newInstance(): NewMineFragment {
            return NewMineFragment()
        }
    }

    var currentDefaultHouse: MineHouseList.Body.Data? = null
    var dialogKeeperPhone: Dialog? = null
    var dialogKeeperQr: Dialog? = null
    private var userInfo: UserInfo? = null

    private fun selectHouselayoutClick() {

        // A null userInfo, body or roleName skips both checks and falls through to gotHouseList.
        if (userInfo != null && userInfo!!.body != null && userInfo!!.body!!.roleName != null) {
            val roleName = userInfo!!.body!!.roleName
            // The user-info flag is checked first. When it is true the house check below is never
            // reached.
            if (MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo!!) {
                if (roleName == "业主") {
                    showIdentifyDialog()
                } else {
                    // Only 0 is raised to 1, so any other value already stored is kept.
                    if (MemCache.identifyAndBindHouseEventActivity == 0) {
                        MemCache.identifyAndBindHouseEventActivity = 1
                    }
                    val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
                    // Here a null mainTipHasHouse gives false, while
                    // selectHouselayoutClickUserinfo and tipUserInfo turn null into true.
                    intent.putExtra(
                        IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,
                        MemCache.mainTipHasHouse == false
                    )
                    applyStatusEncapsulation(object : ApplyStatusEncapsulationInterface {
                        override fun goToIdentifyPage() {
                            startActivity(intent)
                        }
                    })
                }
                return
            }
            if (MemCache.mainTipHasHouse != null && MemCache.mainTipHasHouse!!) {
                if (roleName == "业主") {
                    // The owner dialog or house selection is used only when no house list screen
                    // could be opened.
                    if (!gotHouseList()) {
                        showHouseDialog()
                    }
                } else {
                    if (!gotHouseList()) {
                        selectHouse()
                    }
                }
                return
            }
        }

        gotHouseList()


    }

    /**
     * Returns true only when it has opened MineHouseNewListActivity. A null or empty cache,
     * records whose status is none of "1", "2", "3" or empty by isEmpty2, or any exception give
     * false, and callers then fall back to a dialog or to selectHouse.
     */
    fun gotHouseList(): Boolean {

        try {
            if (MemCache.newMineFragmentMyHouseData != null) {
                if (MemCache.newMineFragmentMyHouseData!!.size > 0) {
                    var has0 = false
                    var has1 = false
                    var has2 = false
                    for (i in 0 until MemCache.newMineFragmentMyHouseData!!.size) {
                        if (MemCache.newMineFragmentMyHouseData!!.get(i).status == "1") {
                            has0 = true
                        } else if (MemCache.newMineFragmentMyHouseData!!.get(i).status == "2" ||
                            TextUtils.isEmpty2(MemCache.newMineFragmentMyHouseData!!.get(i).status)
                        ) {
                            has2 = true
                        } else if (MemCache.newMineFragmentMyHouseData!!.get(i).status == "3") {
                            has1 = true
                        }
                    }
                    if (has0 || has1 || has2) {
                        val intent = Intent(activity, MineHouseNewListActivity::class.java)
                        startActivity(intent)
                        return true
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }

    fun selectHouselayoutClickUserinfo() {
        if (MemCache.identifyAndBindHouseEventActivity == 0) {
            MemCache.identifyAndBindHouseEventActivity = 1
        }
        val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
        intent.putExtra(
            IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,
            !(MemCache.mainTipHasHouse ?: false)
        )
        applyStatusEncapsulation(object : ApplyStatusEncapsulationInterface {
            override fun goToIdentifyPage() {
                startActivity(intent)
            }
        })
    }

    fun tipUserInfo() {
        if (mBinding.keeperAndHouseLlLayout.visibility == View.GONE) {
            mBinding.keeperAndHouseLlLayout.visibility = View.VISIBLE
        }
        // The tip layout and its click handler are shared with tipHouseInfo, and whichever ran
        // last decides the text and action.
        mBinding.keeperAndHouseLlLayoutDescription.text = "完善身份信息，享受更好服务"
        mBinding.keeperAndHouseLlLayoutSubmitTxt.text = "前往完善"
        mBinding.keeperAndHouseLlLayout.setOnClickListener {
            // A second tap arriving too soon is dropped, so the identity page is not started
            // twice.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }

            if (MemCache.identifyAndBindHouseEventActivity == 0) {
                MemCache.identifyAndBindHouseEventActivity = 1
            }
            val intent = Intent(activity, IdentityAuthenticationActivity::class.java)
            intent.putExtra(
                IdentityAuthenticationActivity.USER_HAS_BIND_HOUSE,
                !(MemCache.mainTipHasHouse ?: false)
            )
            applyStatusEncapsulation(object : ApplyStatusEncapsulationInterface {
                override fun goToIdentifyPage() {
                    startActivity(intent)
                }
            })

        }
    }

    fun tipHouseInfo() {
        if (mBinding.keeperAndHouseLlLayout.visibility == View.GONE) {
            mBinding.keeperAndHouseLlLayout.visibility = View.VISIBLE
        }
        mBinding.keeperAndHouseLlLayoutDescription.text = "绑定房屋，享专属管家服务"
        mBinding.keeperAndHouseLlLayoutSubmitTxt.text = "点击绑定"
        mBinding.keeperAndHouseLlLayout.setOnClickListener {
            // The same fast-click guard keeps selectHouse from sending a second request.
            if (DoubleUtils.isFastDoubleClick()) {
                return@setOnClickListener
            }
            selectHouse()
        }
    }

    /**
     * 跳转筛选房屋列表
     */
    fun selectHouse() {
        val maps = HashMap<String, Any>()
        // A null userId goes into the map as the text "null", not as a missing key.
        maps["userId"] = "${MemCache.userInfo?.body?.userId}"
        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(
            maps,
            object : OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> {
                override fun onSuccess(response: List<SekectUserBindHouseInfoUniteBean>?, code: Int) {
                    // A null or empty result and onFail both lead to SelectIndentifyActivity. Only
                    // a non-empty list opens SelectHouseActivity.
                    if (response != null && response.isNotEmpty()) {
                        val zhujujuUserHouse = mutableListOf<SelectUserBindHouseInfoBean.Body>()
                        response?.forEach { s ->
                            zhujujuUserHouse.add(
                                SelectUserBindHouseInfoBean.Body(
                                    cardType = s.cardType,
                                    city = s.city,
                                    expiryDate = s.expiryDate,
                                    houseId = s.houseId,
                                    idNumber = s.idNumber,
                                    phone = s.phone,
                                    projectId = s.projectId,
                                    projectName = s.projectName,
                                    realName = s.realName,
                                    role = s.role,
                                    roomName = s.roomName,
                                    sex = s.sex,
                                    userId = s.userId,
                                    select = s.isSelect
                                )
                            )
                        }
                        // The converted list is stored in MemCache before SelectHouseActivity
                        // starts, replacing any earlier list.
                        MemCache.zhujujuUserHouse = zhujujuUserHouse
                        startActivity(
                            Intent(
                                mContext,
                                SelectHouseActivity::class.java
                            )
                        )
                    } else {
                        startActivity(
                            Intent(
                                mContext,
                                SelectIndentifyActivity::class.java
                            )
                        )
                    }
                }

                override fun onFail(error: String?, code: Int?) {
                    startActivity(
                        Intent(
                            mContext,
                            SelectIndentifyActivity::class.java
                        )
                    )
                }
            })
    }

    /**
     * 查询当前用户绑定房屋列表V2
     */
    fun selectUserHouse() {
        OtherHttpServiceEncapsulation.doQueryHouseUserListV2Encapsulation(
            HashMap(),
            object : OnDataResultListener2<MineHouseNewListUniteBean> {
                override fun onSuccess(response: MineHouseNewListUniteBean?, code: Int) {
                    if (code == 200) {
                        if (response != null && response.records != null) {
                            if (response.records != null && response.records!!.size > 0) {
                                // Within this branch userHasDefaultHouse is only ever set to true,
                                // so without a "Y" record it keeps its earlier value. The bus
                                // event is posted before the scan for a default house.
                                MemCache.userHasHouse = true
                                MemCache.newMineFragmentMyHouseData = response.records
                                RxBus.getDefault().post("NEW_MINE_FRAGMENT_MY_HOUSE_DATA_LOAD_SUCCESS_GO_LOAD_ACTIVITIES_LIST")
                                if (response.records != null) {
                                    for (item in response.records!!) {
                                        if (item.isDefault == "Y") {
                                            MemCache.userHasDefaultHouse = true
                                        }
                                    }
                                }
                            } else {
                                // A non-200 code, null or empty records and onFail all clear the
                                // same three cache fields, and queryHouseKeeper runs on every
                                // path.
                                MemCache.userHasHouse = false
                                MemCache.userHasDefaultHouse = false
                                MemCache.newMineFragmentMyHouseData = null
                            }
                        } else {
                            MemCache.userHasHouse = false
                            MemCache.userHasDefaultHouse = false
                            MemCache.newMineFragmentMyHouseData = null
                        }
                    } else {
                        MemCache.userHasHouse = false
                        MemCache.userHasDefaultHouse = false
                        MemCache.newMineFragmentMyHouseData = null
                    }
                    queryHouseKeeper()


                }

                override fun onFail(error: String?, code: Int?) {
                    MemCache.userHasHouse = false
                    MemCache.userHasDefaultHouse = false
                    MemCache.newMineFragmentMyHouseData = null
                    queryHouseKeeper()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun checkWgt(type: String) {
        checkHasDownloadWgt(type)
    }

    fun checkHousePeopleNumber() {
        // Nothing is queried, and the count rows keep their state, when there is no default house
        // or its houseUserId is empty by isEmpty2.
        if (currentDefaultHouse != null && !TextUtils.isEmpty2(currentDefaultHouse!!.houseUserId)) {
            val params = HashMap<String, Any>()
            params["houseUserId"] = "${currentDefaultHouse?.houseUserId}"
            // "all" is true only when the default house role is "2"; any other role, or a null
            // house, sends false.
            params["all"] = (currentDefaultHouse?.role == "2")
            getViewModel().doQueryHouseUserV2(
                params,
                object : OnDataResultListener2<HouseDetailList.Body> {
                    override fun onSuccess(response: HouseDetailList.Body?, code: Int) {
                        var applyUserListNumber: Int? = null
                        var hasChidrenNumberNew = response?.applyUserVoList
                        applyUserListNumber = hasChidrenNumberNew?.size
                        if (TextUtils.isEmpty("$applyUserListNumber")) {
                            mBinding.llNewMineMyHouseNumber.visibility = View.GONE
                            mBinding.llNewMineMyNoHouseNumber.visibility = View.VISIBLE
                            mBinding.newmineMyHouseNumber.text = "0位"
                        } else {
                            mBinding.llNewMineMyHouseNumber.visibility = View.VISIBLE
                            mBinding.llNewMineMyNoHouseNumber.visibility = View.GONE
                            var hasChidrenNumber = 0
                            var currentRole: String = "${currentDefaultHouse?.role}"
                            if (response != null) {
                                val list1 = response.applyUserVoList
                                if (list1 != null) {
                                    for (i in list1) {
                                        // Status "2" counts whatever the role. Status "1" counts
                                        // only for roles other than "1".
                                        if (i.status == "1" && i.role != "1") {
                                            hasChidrenNumber++
                                        } else if (i.status == "2") {
                                            hasChidrenNumber++
                                        }

                                        // When the current house role is "1", members with status
                                        // "1" and a role other than "1" are added above and taken
                                        // off again here, so they are not counted. Example with
                                        // (status 1, role 2), (status 2, role 1), (status 1, role
                                        // 1): another role counts 2, role "1" counts 1.
                                        if (currentRole == "1" && i.role != "1" && i.status == "1") {
                                            hasChidrenNumber--
                                        }
                                    }
                                }

                            }
                            setUserVoList(hasChidrenNumber)
                        }
                    }

                    override fun onFail(error: String?, code: Int?) {
                        // On failure the count row turns INVISIBLE, so it keeps its space, and the
                        // no-house row is hidden.
                        mBinding.llNewMineMyHouseNumber.visibility = View.INVISIBLE
                        mBinding.llNewMineMyNoHouseNumber.visibility = View.GONE
                    }
                })
        }
    }

    /**
     * Changes nothing when userInfo is null or roleName is neither "业主", "租户" nor "家属".
     */
    private fun setUserVoList(hasChidrenNumber: Int) {
        userInfo?.apply {
            when (body?.roleName) {
                "业主" -> {
                    // For "业主" a count of zero or less shows the no-house row, while "租户" and "家属"
                    // hide both rows.
                    if (hasChidrenNumber <= 0) {
                        mBinding.llNewMineMyHouseNumber.visibility = View.GONE
                        mBinding.llNewMineMyNoHouseNumber.visibility = View.VISIBLE
                    } else {
                        mBinding.newmineMyHouseNumber.text = "${hasChidrenNumber}位"
                        mBinding.llNewMineMyHouseNumber.visibility = View.VISIBLE
                        mBinding.llNewMineMyNoHouseNumber.visibility = View.GONE
                    }
                }
                "租户", "家属" -> {
                    if (hasChidrenNumber <= 0) {
                        mBinding.llNewMineMyHouseNumber.visibility = View.GONE
                        mBinding.llNewMineMyNoHouseNumber.visibility = View.GONE
                    } else {
                        mBinding.newmineMyHouseNumber.text = "${hasChidrenNumber}位"
                        mBinding.llNewMineMyHouseNumber.visibility = View.VISIBLE
                        mBinding.llNewMineMyNoHouseNumber.visibility = View.GONE
                    }
                }
            }
        }
    }
}
