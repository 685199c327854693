/*
 * Lets a user rebind their account to a new phone number, proven with an SMS code and tied to the
 * name, card type and ID number passed in by the launching screen. initView reads those three
 * values from the intent and wires three actions: sending a code, submitting the code, and opening
 * a web page when no code arrives. sendPhoneCode sets getCode on success and starts a countdown
 * whose end clears it again, and changePhone refuses to submit while getCode is false. So the code
 * must be requested first and submitted before the countdown finishes. A successful check opens
 * ChangePhoneSuccessActivity with the name, ID number and new phone, then closes this screen.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import android.text.Html
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityIdentityPhoneBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.IdentifyPhoneCodeUniteBean
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.view.util.ToastUtils

/**
 * 身份证与原手机号不一致,请输入您身份证绑定的手机号
 */
class IdentityPhoneActivity : BaseActivity<ActivityIdentityPhoneBinding>() {

    var userName: String = "" //真实姓名
    var userType: String = "" //证件类型
    var userIdCard: String = "" //证件号
    /**
     * True only from a successful code send until the countdown finishes; changePhone checks it
     * before submitting.
     */
    var getCode: Boolean = false//是否获取验证码

    /**
     * Intent extra keys the caller must fill; initView reads all three into the fields above.
     */
    companion object {
        val USER_NAME = "user_name"
        val USER_TYPE = "user_type"
        val USER_ID_CARD = "user_id_card"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_identity_phone
    }

    override fun initView() {
        initBackToolbar(
            mBinding.toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black,
            true
        )
        // Built as HTML so that Html.fromHtml renders only the middle phrase in the green #00A862.
        val html = StringBuffer()
            .append("请输入您")
            .append("<font color='#00A862'>之前绑定身份</font>") //之内容有颜色之分
            .append("的手机号")
        mBinding.tvPreviousPhoneNumber.text = Html.fromHtml(html.toString())


        userName = intent.getStringExtra(USER_NAME).toString()
        userType = intent.getStringExtra(USER_TYPE).toString()
        userIdCard = intent.getStringExtra(USER_ID_CARD).toString()
        mBinding.tvGetCode.setOnClickListener {
            sendPhoneCode()
        }
        mBinding.submitUserInfoLayoutBtn.setOnClickListener {
            changePhone()
        }
        mBinding.tvNoCode.setOnClickListener {
            // Turns the numeric card type into its label for the web form, e.g. "3" becomes 护照;
            // any other value sends an empty applyCardType.
            val cardType = when (userType) {
                "1" -> {
                    "身份证"
                }
                "2" -> {
                    "军官证"
                }
                "3" -> {
                    "护照"
                }
                "4" -> {
                    "港澳台居民居住证"
                }
                "5" -> {
                    "统一社会信用代码"
                }
                else -> {
                    ""
                }
            }
            // Appends the stored phone from prefs, the phone from MemCache's user info, the
            // applicant's name, card label and ID number, and the saved user id to the base query
            // from Utils.getH5QueryParam.
            val url =
                Utils.getH5QueryParam(Constants.CHANGE_BINDING_MULTIPLE_URL) + "&fullPhone=${
                    PrefsUtils.getInstance().getString("mine_phone")
                }&phone=${
                    MemCache?.userInfo?.body?.phone
                }&applyUserName=${userName}&applyCardType=${cardType}&applyIdcard=${userIdCard}&userId=${
                    PrefsUtils.getInstance().getString(
                        "SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID",
                        ""
                    )
                }"
            // Opens the assembled URL in BrowerActivity with an empty title.
            navigateToWebActivity(
                mContext,
                BrowerActivity::class.java,
                "",
                url
            )
        }
    }

    /**
     * Reports a view-type tracking event when the screen loads its data.
     */
    override fun loadData() {
        BuriedPointUtils.identityBuriedPoint(
            "exbind_multi_code_sw",
            BuriedPointUtils.I_TYPE_VIEW,
            "")
    }

    /**
     * 换绑手机
     */
    fun changePhone() {

        if (TextUtils.isEmpty2(mBinding.etPhone.text.toString())) {
            toast("请输入手机号")
            return
        }
        if (TextUtils.isEmpty2(mBinding.etCode.text.toString())) {
            toast("请输入验证码")
            return
        }
        // Blocks submission when no code was sent in the current countdown, including after the
        // countdown has run out.
        if (!getCode) {
            toast(
                "请先获取验证码"
            )
            return
        }
        // The code must be exactly six characters, so "12345" is rejected and "123456" passes on
        // to the request.
        if (mBinding.etCode.text.toString().length != 6) {
            toast(
                "请输入6位证码"
            )
            return
        }
        showProgressDialog()
        // Sends the card type and ID number from the intent together with the typed phone and code
        // to the server check.
        val map = HashMap<String, Any>()
        map["cardType"] = userType
        //手机验证码
        map["code"] = mBinding.etCode.text.toString()
        //证件号
        map["idNumber"] = userIdCard
        //要换绑的手机号
        map["phone"] = mBinding.etPhone.text.toString()
        OtherHttpServiceEncapsulation.validPhoneCodeEncapsulation(map, object :
            OnDataResultListener2<IdentifyPhoneCodeUniteBean> {
            override fun onSuccess(response: IdentifyPhoneCodeUniteBean?, code: Int) {
                dismissProgressDialog()
                // Logs the click as a success; onFail below logs it as "fail_" plus the code, e.g.
                // "fail_500", or "fail_null" when the code is null.
                BuriedPointUtils.identityBuriedPoint(
                    "exbind_multi_code_btn_ck",
                    BuriedPointUtils.I_TYPE_CLICK,
                    "success")
                // Hands the name, ID number and newly verified phone to the success screen.
                val intent = Intent(
                    this@IdentityPhoneActivity,
                    ChangePhoneSuccessActivity::class.java
                )
                intent.putExtra(ChangePhoneSuccessActivity.RESULTS_NAME, userName)
                intent.putExtra(ChangePhoneSuccessActivity.RESULTS_CARD_NUMBER, userIdCard)
                intent.putExtra(ChangePhoneSuccessActivity.RESULTS_PHOEN, mBinding.etPhone.text.toString())
                startActivity(intent)
                // Closes this screen so Back from the success screen does not return to the code
                // form.
                finish()
            }

            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                toast(error.toString())
                BuriedPointUtils.identityBuriedPoint(
                    "exbind_multi_code_btn_ck",
                    BuriedPointUtils.I_TYPE_CLICK,
                    "fail_${code}")
            }
        })

    }

    /**
     * 查询楼栋单元室信息
     */
    fun selectHouse() {
        val map = HashMap<String, Any>()
        // Queries the houses bound to the user id held in MemCache's user info.
        map["userId"] = MemCache?.userInfo?.body?.userId.toString()
        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(
            map, object :
                OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> {
                override fun onSuccess(
                    response: List<SekectUserBindHouseInfoUniteBean>?,
                    code: Int
                ) {
                    // Copies each result field by field into a SelectUserBindHouseInfoBean.Body
                    // and stores the list in MemCache only when the list is non-empty; an empty or
                    // null result leaves the cached list untouched.
                    if (response != null && response.size > 0) {
                        val list = ArrayList<SelectUserBindHouseInfoBean.Body>()
                        for (s in response) {
                            val body = SelectUserBindHouseInfoBean.Body()
                            body.cardType = s.cardType
                            body.city = s.city
                            body.expiryDate = s.expiryDate
                            body.houseId = s.houseId
                            body.idNumber = s.idNumber
                            body.phone = s.phone
                            body.projectId = s.projectId
                            body.projectName = s.projectName
                            body.realName = s.realName
                            body.role = s.role
                            body.roomName = s.roomName
                            body.sex = s.sex
                            body.userId = s.userId
                            body.isSelect = s.isSelect
                            list.add(body)
                        }
                        MemCache?.zhujujuUserHouse = list
                        // Each outcome, whether non-empty, empty or failed, moves the shared flag
                        // from 1 to 2 and leaves any other value alone before finishing.
                        if (MemCache.identifyAndBindHouseEventActivity == 1) {
                            MemCache.identifyAndBindHouseEventActivity = 2
                        }
                        finish()
                    } else {
                        if (MemCache.identifyAndBindHouseEventActivity == 1) {
                            MemCache.identifyAndBindHouseEventActivity = 2
                        }
                        finish()
                    }
                }

                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    if (MemCache.identifyAndBindHouseEventActivity == 1) {
                        MemCache.identifyAndBindHouseEventActivity = 2
                    }
                    finish()
                }
            })
    }

    /**
     * 点击发送验证码
     */
    fun sendPhoneCode() {
        // Checked first, so a weak network stops the request before the phone number is even read.
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        val mobile = mBinding.etPhone.text.toString()
        if (TextUtils.isEmpty2(mobile)) {
            toast("请输入手机号")
            return
        }
        // Only length is checked here: a 10-digit entry is rejected, while any entry of 11 or more
        // characters is sent.
        if (mobile.length < 11) {
            toast("请输入正确手机号")
            return
        }
        // Carries the same identity data as the later submit, plus a fixed "unite" source value.
        val params = HashMap<String, Any>()

        // 手机号码
        params["phone"] = mBinding.etPhone.text.toString()
        // 姓名
        params["realName"] = userName//真实姓名
        // 证件类型
        params["cardType"] = userType
        //证件号
        params["idNumber"] = userIdCard
        //source联通 传unite
        params["source"] = "unite"
        OtherHttpServiceEncapsulation.userPhoneCodeEncapsulation(params, object :
            OnDataResultListener2<IdentifyPhoneCodeUniteBean> {
            override fun onSuccess(response: IdentifyPhoneCodeUniteBean?, code: Int) {
                // A success callback with a null body neither sets getCode nor starts the
                // countdown.
                setGetCode(response)

            }

            override fun onFail(error: String?, code: Int?) {
                ToastUtils.showToast(
                    this@IdentityPhoneActivity,
                    "$error"
                )
            }
        })
    }

    private fun setGetCode(bean: IdentifyPhoneCodeUniteBean?) {
        if (bean != null) {
            getCode = true
            // Starts the countdown only after getCode is set, so the submit window opens together
            // with the timer.
            ToastUtils.showToast(this@IdentityPhoneActivity,
                "验证码发送成功")
            timerCountDownTask()
        }
    }

    fun timerCountDownTask() {
        // Each tick shows the remaining seconds in grey on the send button.
        Utils.startCountDownTimer(61, object : Utils.TimerTaskInterface {
            override fun timerIntervar(value: Int) {
                mBinding.tvGetCode.text =
                    "${value}S后获取"
                mBinding.tvGetCode.setTextColor(
                    resources.getColor(R.color.color_999999))
            }

            // Ending the countdown clears getCode, so a code must be requested again before
            // submitting, and the button regains its label, green color and clickability.
            override fun timerFinished() {
                getCode = false
                mBinding.tvGetCode.isClickable = true
                mBinding.tvGetCode.text =
                    resources.getString(R.string.get_code)
                mBinding.tvGetCode.setTextColor(
                    resources.getColor(R.color.color_00A862))
            }
        })
    }
}
