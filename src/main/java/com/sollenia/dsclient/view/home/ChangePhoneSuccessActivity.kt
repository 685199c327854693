/*
 * Shows the details confirmed after a successful identity or phone step: a name and a card number
 * from the intent, and the phone from cached user info. Leaving the screen, by the exit button or
 * the toolbar home item, posts a close event on EventBus and two RxBus strings, then queries the
 * user's bound houses. If houses are found, they are copied into MemCache and the screen finishes.
 * If there are none or the call fails, SelectIndentifyActivity opens instead. Every branch of that
 * query moves MemCache.identifyAndBindHouseEventActivity from 1 to 2.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import android.view.MenuItem
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityChangePhoneSuccessBinding
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.MineHouseUniteBean
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.utils.CloseIdentityAuthenticationEvent
import com.sollenia.dsclient.view.base.BaseActivity
import org.greenrobot.eventbus.EventBus

class ChangePhoneSuccessActivity : BaseActivity<ActivityChangePhoneSuccessBinding>() {

    companion object {
        /**
         * initView does not read these keys; it reads the extras through the matching constants
         * declared on CertificationResultsActivity.
         */
        val RESULTS_NAME = "results_name"
        val RESULTS_PHOEN = "results_phoen"
        val RESULTS_CARD_NUMBER = "results_card_number"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_change_phone_success
    }

    override fun initView() {
        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        // This handler repeats the home branch of onOptionsItemSelected, so both exits must be
        // changed together.
        mBinding.btnExit.setOnClickListener {
            // 关闭认证页面并刷新首页提示，然后查询绑定房屋
            EventBus.getDefault().post(
                CloseIdentityAuthenticationEvent()
            )
            RxBus.getDefault().post("UPDATE_FINISH_HAS_HOUSE_MAIN_PAGE_USER_TIP_IDENTIFY")
            RxBus.getDefault().post("UPDATE_MAIN_PAGE_USER_TIP_IDENTIFY")

            selectHouse()
        }
        mBinding.apply {
            // 获取上页传递的数据
            val name = intent.getStringExtra(CertificationResultsActivity.RESULTS_NAME).toString()
            val phoen = intent.getStringExtra(CertificationResultsActivity.RESULTS_PHOEN).toString()
            val cardNumber =
                intent.getStringExtra(CertificationResultsActivity.RESULTS_CARD_NUMBER).toString()
            tvName.text = name
            // The phone comes from cached user info; the phoen value read from the intent is not
            // shown.
            tvPhone.text = MemCache.userInfo?.body?.phone
            tvCardNum.text = cardNumber
        }
    }


    override fun loadData() {

    }

    /**
     * Calls setHouse only when the code is 200 and records is non-empty; an empty or null list,
     * another code, a thrown exception or onFail all lead to setNoHouse.
     */
    private fun getHoseList() {
        OtherHttpServiceEncapsulation.doQueryHouseUserListEncapsulation(object :
            OnDataResultListener2<MineHouseUniteBean> {
            override fun onSuccess(response: MineHouseUniteBean?, code: Int) {
                if (code == 200) {
                    try {

                        val list = response?.records
                        if (list != null && response?.records?.size!! > 0) {
                            response?.records?.forEach {
                                it.isDefault == "Y"
                            }
                            setHouse()
                        } else {
                            setNoHouse()
                        }

                    } catch (e: Exception) {
                        e.printStackTrace()
                        setNoHouse()
                    }

                } else {
                    try {
                        setNoHouse()
                    } catch (e: Exception) {
                        e.printStackTrace()
                        setNoHouse()
                    }
                }
            }

            override fun onFail(error: String?, code: Int?) {
              setNoHouse()
            }

        })
    }

    private fun setHouse() {

    }

    private fun setNoHouse() {

    }

    /**
     * 认证成功后 直接查询房屋
     */
    fun selectHouse() {
        val map = HashMap<String, Any>()
        // If userInfo or body is null, toString sends the text "null" as the userId.
        map["userId"] = MemCache.userInfo?.body?.userId.toString()
        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(map, object :
            OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> {
            override fun onSuccess(response: List<SekectUserBindHouseInfoUniteBean>?, code: Int) {
                // A null or empty response takes the same path as a failure, to identity
                // selection.
                if (response != null && response.size > 0) {
                    // Each item is copied field by field into a SelectUserBindHouseInfoBean.Body,
                    // so a field added to either bean needs its own line here.
                    val list = mutableListOf<SelectUserBindHouseInfoBean.Body>()
                    for (item in response) {
                        val data = SelectUserBindHouseInfoBean.Body()
                        data.cardType = item.cardType
                        data.city = item.city
                        data.expiryDate = item.expiryDate
                        data.houseId = item.houseId
                        data.idNumber = item.idNumber
                        data.phone = item.phone
                        data.projectId = item.projectId
                        data.projectName = item.projectName
                        data.realName = item.realName
                        data.role = item.role
                        data.roomName = item.roomName
                        data.sex = item.sex
                        data.userId = item.userId
                        data.isSelect = item.isSelect
                        list.add(data)
                    }
                    // The cached list is replaced as a whole, not merged.
                    MemCache.zhujujuUserHouse = list
                    // Only the value 1 is advanced to 2; any other value is left unchanged.
                    if (MemCache.identifyAndBindHouseEventActivity == 1) {
                        MemCache.identifyAndBindHouseEventActivity = 2
                    }
                    finish()
                } else {
                    if (MemCache.identifyAndBindHouseEventActivity == 1) {
                        MemCache.identifyAndBindHouseEventActivity = 2
                    }
                    // finish after startActivity keeps this screen off the back stack, so
                    // returning from identity selection does not land here again.
                    startActivity(Intent(mContext, SelectIndentifyActivity::class.java))
                    finish()
                }

            }

            override fun onFail(error: String?, code: Int?) {
                // The progress dialog is dismissed only on this failure path, not in onSuccess.
                dismissProgressDialog()
                if (MemCache.identifyAndBindHouseEventActivity == 1) {
                    MemCache.identifyAndBindHouseEventActivity = 2
                }
                startActivity(Intent(mContext, SelectIndentifyActivity::class.java))
                finish()
            }

        })
    }

    /**
     * Returns true for every item, so each menu selection counts as handled; only
     * android.R.id.home runs the exit flow.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // 关闭认证页面并刷新首页提示，然后查询绑定房屋
                EventBus.getDefault().post(
                    CloseIdentityAuthenticationEvent()
                )
                RxBus.getDefault().post("UPDATE_FINISH_HAS_HOUSE_MAIN_PAGE_USER_TIP_IDENTIFY")
                RxBus.getDefault().post("UPDATE_MAIN_PAGE_USER_TIP_IDENTIFY")

                selectHouse()
            }

        }
        return true
    }
}
