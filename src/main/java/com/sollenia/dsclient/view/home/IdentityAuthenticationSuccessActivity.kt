/*
 * Shows the name, ID number and phone passed in through the launching Intent, and on load posts a
 * bind-change event and records a page view. The next button queries the user's house bindings to
 * pick the next screen. selectHouse copies each returned record into a
 * SelectUserBindHouseInfoBean.Body, stores the list in MemCache and opens SelectHouseActivity. A
 * null or empty result, or a failed request, opens SelectIndentifyActivity instead. In every
 * outcome a MemCache flag of 1 becomes 2 and this screen finishes.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.IdentityAuthenticationHbiSuccessActivityBinding
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.view.base.BaseActivity

class IdentityAuthenticationSuccessActivity: BaseActivity<IdentityAuthenticationHbiSuccessActivityBinding>() {


    /**
     * Filled from Intent extras in initView; each stays empty when its extra is absent.
     */
    var realName = ""
    var idNumber = ""
    var phone = ""

    /**
     * Keys a caller must use when putting these values into the launching Intent.
     */
    companion object {
        val REAL_NAME = "REAL_NAME"
        val ID_NUMBER = "ID_NUMBER"
        val PHONE = "PHONE"
    }


    override fun getLayoutId(): Int = R.layout.identity_authentication_hbi_success_activity

    override fun initView() {
        component.inject(this)

        mBinding.presenter =this

        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true
        )


        // A field is only overwritten when its key exists; an extra that is present but null still
        // becomes the text "null", because toString is called on the nullable result.
        if (intent.hasExtra(ID_NUMBER)) {
            idNumber = intent.getStringExtra(ID_NUMBER).toString()
        }
        if (intent.hasExtra(PHONE)) {
            phone = intent.getStringExtra(PHONE).toString()
        }
        if (intent.hasExtra(REAL_NAME)) {
            realName = intent.getStringExtra(REAL_NAME).toString()
        }


        mBinding.idcardHbiSuccessUserName.text = realName
        mBinding.idcardHbiSuccessUserIdCard.text = idNumber
        mBinding.idcardHbiSuccessUserPhone.text = phone



        // When isFastDoubleClick reports true the tap is ignored, so a repeated tap does not send
        // another query.
        mBinding.idcardHbiSuccessBtnNext.setOnClickListener {
            if (isFastDoubleClick()) return@setOnClickListener

            selectHouse()
        }

    }

    override fun loadData() {
        // Posts a plain string event on the RxBus so subscribers learn the binding changed, then
        // records a page-view point.
        RxBus.getDefault().post("USER_CHANGE_BIND_HOUSE_SUCCESS")

        BuriedPointUtils.changeUserPhoneToBindHouseBuriedPoint(
            BuriedPointUtils.rebind_success_page_sw,
            BuriedPointUtils.I_TYPE_VIEW,
            null
        )
    }


    /**
     * 接口请求，判断用户的等绑定的房子是否对应有业主房
     * 有房屋时进入选择房屋界面，否则或请求失败时进入身份选择界面
     */
    fun selectHouse() {
        showProgressDialog()
        val request = HashMap<String, Any>()
        // The user id is sent as text; if userInfo or its body is null, the chain yields null and
        // toString sends "null".
        request["userId"] = MemCache.userInfo?.body?.userId.toString()

        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(request,object :
            OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> {
            override fun onSuccess(response: List<SekectUserBindHouseInfoUniteBean>?, code: Int) {
                dismissProgressDialog()
                // Only a non-null list with at least one entry leads to house selection; an empty
                // list takes the same path as a failure.
                if (response !== null && response.size > 0) {
                    // Copies each item field by field into the Body type the cache holds, keeping
                    // response order and each isSelect state.
                    val list = mutableListOf<SelectUserBindHouseInfoBean.Body>()
                    response.forEach { it ->
                        val info = SelectUserBindHouseInfoBean.Body()
                        info.cardType = it.cardType
                        info.city = it.city
                        info.expiryDate = it.expiryDate
                        info.houseId = it.houseId
                        info.idNumber = it.idNumber
                        info.phone = it.phone
                        info.projectId = it.projectId
                        info.projectName = it.projectName
                        info.realName = it.realName
                        info.role = it.role
                        info.roomName = it.roomName
                        info.sex = it.sex
                        info.userId = it.userId
                        info.isSelect = it.isSelect
                        list.add(info)
                    }

                    // Stored before the next activity starts, so SelectHouseActivity can read the
                    // list from MemCache.
                    MemCache.zhujujuUserHouse = list
                    // The flag changes only when it is 1; any other value is left as it is. This
                    // same step runs in all three outcomes.
                    if (MemCache.identifyAndBindHouseEventActivity == 1) {
                        MemCache.identifyAndBindHouseEventActivity = 2
                    }
                    startActivity(Intent(this@IdentityAuthenticationSuccessActivity,
                        SelectHouseActivity::class.java))

                    // Finishing removes this screen from the back stack, so Back from the next
                    // screen does not return here.
                    finish()

                } else {

                    if (MemCache.identifyAndBindHouseEventActivity == 1) {
                        MemCache.identifyAndBindHouseEventActivity = 2
                    }
                    startActivity(Intent(mContext,SelectIndentifyActivity::class.java))

                    finish()
                }

            }

            // A failed request is handled like an empty result: the dialog closes and the identity
            // selection screen opens.
            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                if (MemCache.identifyAndBindHouseEventActivity == 1) {
                    MemCache.identifyAndBindHouseEventActivity = 2
                }
                startActivity(Intent(mContext,SelectIndentifyActivity::class.java))

                finish()
             }

        })


    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }


}
