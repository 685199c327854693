/*
 * Lets a user resubmit their real name and identity document to replace an earlier verification.
 * On load it fetches the currently verified name, document type and number and shows them. The
 * user picks a document type from a bottom sheet, which sets the applyCardType code, and upData
 * checks the input locally before sending it to the check service. The service's resultType
 * decides what happens next. On success the home page is notified and selectHouse caches the bound
 * houses and opens the results screen; an identity already bound elsewhere leads to a web page for
 * phone-code checking, and any other reply offers to continue in IdentityPhoneActivity.
 */
package com.sollenia.dsclient.view.home

import android.app.Dialog
import android.content.Intent
import android.text.Html
import android.view.View
import android.widget.TextView

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityCertificationUpdateBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.CheckUserInfoBean
import com.sollenia.dsclient.model.data.QueryAuthUserBean
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.utils.event.SetShowBirthdayBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.SetShowBirthdayViewModel
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils
import com.sollenia.dsclient.view.util.ToastUtils

import java.util.ArrayList
import java.util.HashMap
import java.util.regex.Pattern

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus

/**
 * Overrides initView, loadData and getLayoutId from BaseActivity; its own state is the
 * applyCardType code plus the reference to the picker sheet.
 */
class CertificationUpdateActivity : BaseActivity<ActivityCertificationUpdateBinding>() {

    /**
     * Code of the chosen document type. "0" means nothing has been picked yet; the picker sets "1"
     * ID card, "3" passport, "4" residence permit and "5" unified social credit code. "2" has a
     * label in showDialog and loadData and a message in upData, but no picker option sets it.
     */
    var applyCardType = "0"

    @Inject
    lateinit var viewModel: SetShowBirthdayViewModel
    /**
     * Holds the last bottom sheet built by showGetTypeOf so each option's listener can dismiss it;
     * it is replaced each time the sheet opens.
     */
    var selectIdcardDialog: Dialog? = null

    override fun initView() {
        // Injection has to happen before anything reads viewModel.
        getComponent().inject(this)
        val toolbar = mBinding.toolbar
        // 初始化toolbar
        initBackToolbar(
            toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black,
            true
        )

        mBinding.llTypesOf.setOnClickListener {
            showGetTypeOf()
        }
        mBinding.btnExit.setOnClickListener {
            // The click is logged before validation, so it is recorded even when upData then
            // rejects the input.
            BuriedPointUtils.identityBuriedPoint("exownertype_renew_sub_ck", BuriedPointUtils.I_TYPE_CLICK,"")
            upData()
        }
    }

    private fun upData() {
       // Keeps repeated taps from starting overlapping submissions.
       if ( isFastDoubleClick()) return
        val etName = TextUtils.toTrim(mBinding.etName.text.toString())
        if (TextUtils.isEmpty(etName)) {
            toast("请输入真实姓名")
            return
        }
        // Inner spaces are removed too, so "Li Lei" is checked and sent as "LiLei"; the dialogs
        // and the results screen later read the raw field text instead.
        val name = etName.replace(" ", "")

        // First the whole stripped name must pass regCheckText against a pattern of Chinese
        // characters and Latin letters taken together.
        if (!regCheckText("[\\u4e00-\\u9fa5a-zA-Z]+", name)) {
            toast("姓名只能是中文和英文")
            return
        }
        // Length limits per script: a name accepted by the Chinese-only pattern may have at most
        // 10 characters (11 fails), and one accepted by the Latin-only pattern at most 20 (21
        // fails). Which names each pattern accepts depends on regCheckText.
        if (regCheckText("[\\u4e00-\\u9fa5]+", name)) {
            if (name.length >= 11) {
                toast("中文不能超过10个字符")
                return
            }
        }
        if (regCheckText("[a-zA-Z]+", name)) {
            if (name.length >= 21) {
                toast("英文不能超过20个字符")
                return
            }
        }
        val idNumber = TextUtils.toTrim(mBinding.etNumber.text.toString())
        if (TextUtils.isEmpty(idNumber)) {
            // The missing-number message names the selected type; with "0" no branch matches, so
            // the method returns without a message.
            when {
                applyCardType == "1" -> toast("请输入证件号码")
                applyCardType == "3" -> toast("请输入护照")
                applyCardType == "2" -> toast("请输入军官证")
                applyCardType == "4" -> toast("请输入港澳台居民居住证")
                applyCardType == "5" -> toast("请输入统一社会信用代码")
            }
            return
        }
        // The type check runs only after a number has been entered, so an empty number is reported
        // first.
        if (applyCardType == "0") {
            toast("请选择证件类型")
            return
        }
        if (applyCardType == "1") {
            // Only ID cards get a format check: 18 characters, a first digit 1-9, five digits, a
            // four-digit year starting 1-9, a month 01-12, a two-digit day field, three digits and
            // a final digit or x/X. The other types pass with any non-empty value.
            val pattern =
                Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}(\\d|x|X)$")
            val matcher = pattern.matcher(idNumber)
            if (!matcher.matches()) {
                toast("证件号码错误")
                return
            }
        }
        showProgressDialog()
        // Request body for the check. partnerId is always "2", and when MemCache holds no user the
        // userId becomes the string "null", because toString is called on a null value.
        val checkUserInfoParams = HashMap<String, Any>()
        checkUserInfoParams["cardType"] = applyCardType
        checkUserInfoParams["idNumber"] = idNumber
        checkUserInfoParams["partnerId"] = "2"
        checkUserInfoParams["userId"] = MemCache.userInfo?.body?.userId.toString()
        checkUserInfoParams["userName"] = name
        OtherHttpServiceEncapsulation.checkUserInfoEncapsulation(checkUserInfoParams,
            object : OnDataResultListener2<CheckUserInfoBean?> {
                override fun onSuccess(response: CheckUserInfoBean?, code: Int) {
                    dismissProgressDialog()
                    // resultType "1" means accepted, and "2" means the identity is bound to
                    // another phone (handled by showDialog). Any other value, or a null response,
                    // falls through to showBoundDialog.
                    if (response?.resultType == "1") {
                        dismissProgressDialog()
                        BuriedPointUtils.identityBuriedPoint(
                            "exownertype_renew_result_success_sw",
                            BuriedPointUtils.I_TYPE_VIEW, "success"
                        )
                        // Both string events go out through RxBus to whatever subscribers refresh
                        // the home-page identity tip, and this happens before the house list is
                        // reloaded.
                        RxBus.getDefault().post("UPDATE_FINISH_HAS_HOUSE_MAIN_PAGE_USER_TIP_IDENTIFY")
                        RxBus.getDefault().post("UPDATE_MAIN_PAGE_USER_TIP_IDENTIFY")  //姓名验证修改后，通知首页刷新提示用户身份验证的数据
                        selectHouse()
                    } else if (response != null && response.resultType == "2") {
                        showDialog(response)
                    } else {
                        showBoundDialog()
                    }
                }

                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    // If error is null the toast shows the text "null". The same event id as on
                    // success is logged, told apart by the fail_ label carrying the code.
                    toast(error.toString())
                    BuriedPointUtils.identityBuriedPoint(
                        "exownertype_renew_result_success_sw",
                        BuriedPointUtils.I_TYPE_VIEW,  "fail_$code"
                    )
                }
            })
    }

     /**
      * Non-cancellable prompt shown when the check returns neither "1" nor "2". Confirming hands
      * the raw name, the type code and the raw number to IdentityPhoneActivity while this screen
      * stays open; closing only dismisses.
      */
     fun showBoundDialog(){
        val contentView = View.inflate(this, R.layout.dialog_id_number_bound, null)
        val dialog =
            DialogUtils.createAlertComeDialog(this, contentView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        contentView.findViewById<TextView>(R.id.tv_confirm).let {
            it.setOnClickListener {
                BuriedPointUtils.identityBuriedPoint("exbind_multi_pop_yes_ck", BuriedPointUtils.I_TYPE_CLICK,"")
                val intent = Intent(this, IdentityPhoneActivity::class.java)
                intent.putExtra(IdentityPhoneActivity.USER_NAME, mBinding.etName.getText().toString())
                intent.putExtra(IdentityPhoneActivity.USER_TYPE, applyCardType)
                intent.putExtra(IdentityPhoneActivity.USER_ID_CARD, mBinding.etNumber.getText().toString())
                startActivity(intent)

                dialog.dismiss()
            }
        }
        contentView.findViewById<TextView>(R.id.tv_close).let {
            it.setOnClickListener {
                dialog.dismiss()
                BuriedPointUtils.identityBuriedPoint("exbind_multi_pop_no_ck", BuriedPointUtils.I_TYPE_CLICK,"")
            }
        }
        dialog.show()
        BuriedPointUtils.identityBuriedPoint("exbind_multi_pop_sw", BuriedPointUtils.I_TYPE_VIEW,"")
    }

    /**
     * Builds a new bottom sheet on each call. Each document option stores its code, shows its
     * label in the form and dismisses the sheet; cancel only dismisses.
     */
    private fun showGetTypeOf() {
        if (isFastDoubleClick()) {
            return
        }
            val contentView = View.inflate(this, R.layout.identity_authentication_select_idcard, null)
            contentView.findViewById<TextView>(R.id.select_idcard).setOnClickListener {
                applyCardType = "1"
                mBinding.identifySelectIdcardLayoutTxt.text = "身份证"
                if (selectIdcardDialog != null) {
                    selectIdcardDialog!!.dismiss()
                }
            }
            contentView.findViewById<TextView>(R.id.select_huzhao).setOnClickListener {
                applyCardType = "3"
                mBinding.identifySelectIdcardLayoutTxt.text = "护照"
                if (selectIdcardDialog != null) {
                    selectIdcardDialog!!.dismiss()
                }
            }
            contentView.findViewById<TextView>(R.id.select_tai_wan).setOnClickListener {
                applyCardType = "4"
                mBinding.identifySelectIdcardLayoutTxt.text = "港澳台居民居住证"
                if (selectIdcardDialog != null) {
                    selectIdcardDialog!!.dismiss()
                }
            }
            contentView.findViewById<TextView>(R.id.select_xydm).setOnClickListener {
                applyCardType = "5"
                mBinding.identifySelectIdcardLayoutTxt.text = "统一社会信用代码"
                if (selectIdcardDialog != null) {
                    selectIdcardDialog!!.dismiss()
                }
            }
            contentView.findViewById<TextView>(R.id.select_cancle).setOnClickListener {
                if (selectIdcardDialog != null) {
                    selectIdcardDialog!!.dismiss()
                }
            }
            // Assigned after the listeners are attached. They read the field when clicked, so they
            // dismiss this sheet.
            selectIdcardDialog =
                DialogUtils.createBottomTranslateDialog(contentView, this@CertificationUpdateActivity)

    }

    /**
     * Shown for resultType "2". The message highlights response.phone and the verification step,
     * and confirming opens a web page that carries both phone values, the raw form values and the
     * user id.
     */
    private fun showDialog(response: CheckUserInfoBean) {

        BuriedPointUtils.identityBuriedPoint("exownertype_renew_occupied_sw", BuriedPointUtils.I_TYPE_VIEW,"")
        val contentView = View.inflate(this, R.layout.dialog_id_card_bound, null)
        val tv_content = contentView.findViewById<TextView>(R.id.tv_content)
        val tv_cancel = contentView.findViewById<TextView>(R.id.tv_cancel)
        val tv_determine = contentView.findViewById<TextView>(R.id.tv_determine)
        var sb = StringBuffer()
        // Html.fromHtml renders the font tags, so the phone and the code step appear in the
        // highlight colour.
        sb.append("您提交的信息已绑定")
            .append("<font color='#FEC22A'>" + response.phone + "</font>")
            .append("更新身份信息需要对已绑定手机号")
            .append("<font color='#FEC22A'>发验证码</font>")
            .append("进行校验")
        tv_content.text = Html.fromHtml(sb.toString())
        val dialog = DialogUtils.createAlertComeDialog(this, contentView)
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        tv_cancel.setOnClickListener {
            dialog.dismiss()
        }
        tv_determine.setOnClickListener {
            BuriedPointUtils.identityBuriedPoint("exownertype_renew_occupied_yes_ck", BuriedPointUtils.I_TYPE_CLICK,"")
            var url = Utils.getH5QueryParam(Constants.CHANGE_BINDING_URL)
            // Here the user id comes from saved preferences, not from MemCache as in the check
            // request, and it defaults to an empty string.
            var userId =  PrefsUtils.getInstance().getString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", "")
            // This local shadows the field, so the URL carries the type label rather than its
            // code; for example "3" becomes 护照, and an unknown code becomes empty.
            var applyCardType =
                when (applyCardType){
                    "1" -> "身份证"
                    "2" -> "军官证"
                    "3" -> "护照"
                    "4" -> "港澳台居民居住证"
                    "5" -> "统一社会信用代码"
                    else -> ""
                }
            // Parameters are appended with & to whatever getH5QueryParam returned. fullPhone is
            // the saved own phone and phone is response.phoneFull.
            url = url + "&fullPhone=" + PrefsUtils.getInstance().getString(
                "mine_phone") + "&phone=" + response.phoneFull + "&applyUserName=" + mBinding.etName.getText() + "&applyCardType=" + applyCardType +
                    "&applyIdcard=" + mBinding.etNumber.getText() +
                    "&userId=" + userId
            navigateToWebActivity(mContext, BrowerActivity::class.java, "",url)
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Logs the screen view, then fetches the current verification with "0" and shows it in the
     * read-only fields above the form.
     */
    override fun loadData() {
        BuriedPointUtils.identityBuriedPoint("exownertype_renew_sw", BuriedPointUtils.I_TYPE_VIEW,"")
        OtherHttpServiceEncapsulation.doQueryAuthUser(
            "0",
            object : OnDataResultListener2<QueryAuthUserBean?> {
                override fun onSuccess(response: QueryAuthUserBean?, code: Int) {
                    if (response != null) {
                        mBinding.setShowBirthdayName.text = response.realName
                        // An empty cardType leaves the label untouched, while a non-empty unknown
                        // code clears it.
                        if (!TextUtils.isEmpty(response.cardType)) {
                            when (response.cardType) {
                                "1" -> {
                                    mBinding.setShowBirthdayCardType.text = "身份证"
                                }
                                "2" -> {
                                    mBinding.setShowBirthdayCardType.text = "军官证"
                                }
                                "3" -> {
                                    mBinding.setShowBirthdayCardType.text = "护照"
                                }
                                "4" -> {
                                    mBinding.setShowBirthdayCardType.text = "港澳台居民居住证"
                                }
                                "5" -> {
                                    mBinding.setShowBirthdayCardType.text = "统一社会信用代码"
                                }
                                else -> {
                                    mBinding.setShowBirthdayCardType.text = ""
                                }
                            }
                        }
                        mBinding.setShowBirthdayIdCardNumber.text = response.idNumber
                    }
                }

                override fun onFail(error: String?, code: Int?) {
                    // Only a toast is shown; the read-only fields keep their layout values.
                    ToastUtils.showToast(
                        this@CertificationUpdateActivity,
                        error.toString() + ""
                    )
                }
            })
    }


    /**
     * 认证之后查询一次房屋列表
     */
    fun selectHouse() {
        // Runs only after a successful check, and every outcome ends by finishing this screen.
        showProgressDialog()
        val params = HashMap<String, Any>()
        params["userId"] = MemCache.userInfo?.body?.userId.toString()
        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(
            params,
            object : OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>?> {
                override fun onSuccess(
                    response: List<SekectUserBindHouseInfoUniteBean>?,
                    code: Int
                ) {
                    // Each combined record is copied field by field into a Body, so the list
                    // matches the type held in MemCache.zhujujuUserHouse. A null or empty reply
                    // leaves the previous cache in place.
                    if (response != null && response.isNotEmpty()) {
                        val items:
                                ArrayList<SelectUserBindHouseInfoBean.Body> =
                            ArrayList<SelectUserBindHouseInfoBean.Body>()
                        for (index in response.indices) {
                            val item = response[index]
                            val bodyItem = SelectUserBindHouseInfoBean.Body()
                            bodyItem.cardType = item.cardType
                            bodyItem.city = item.city
                            bodyItem.expiryDate = item.expiryDate
                            bodyItem.houseId = item.houseId
                            bodyItem.idNumber = item.idNumber
                            bodyItem.phone = item.phone
                            bodyItem.projectId = item.projectId
                            bodyItem.projectName = item.projectName
                            bodyItem.realName = item.realName
                            bodyItem.role = item.role
                            bodyItem.roomName = item.roomName
                            bodyItem.sex = item.sex
                            bodyItem.userId = item.userId
                            bodyItem.isSelect = item.isSelect
                            items.add(bodyItem)
                        }
                        MemCache.zhujujuUserHouse = items
                        // The flag moves from 1 to 2 on a filled reply, an empty reply and a
                        // failure alike; any other value is left alone.
                        if (MemCache.identifyAndBindHouseEventActivity == 1) {
                            MemCache.identifyAndBindHouseEventActivity = 2
                        }
                    } else {
                        if (MemCache.identifyAndBindHouseEventActivity == 1) {
                            MemCache.identifyAndBindHouseEventActivity = 2
                        }
                    }
                    dismissProgressDialog()
                    // Posted through EventBus before the results screen opens, for subscribers of
                    // SetShowBirthdayBean.
                    EventBus.getDefault().post(SetShowBirthdayBean(false, 1, null))
                    val intent =
                        Intent(this@CertificationUpdateActivity, CertificationResultsActivity::class.java)
                    // The results screen gets the raw form name and number plus the phone from
                    // MemCache. This activity then finishes, so going back does not return to the
                    // form.
                    intent.putExtra(CertificationResultsActivity.RESULTS_NAME,
                        mBinding.etName.getText().toString())
                    intent.putExtra(
                        CertificationResultsActivity.RESULTS_PHOEN,
                        MemCache.userInfo?.body?.phone)
                    intent.putExtra(
                        CertificationResultsActivity.RESULTS_CARD_NUMBER,
                       mBinding.etNumber.getText().toString())
                    startActivity(intent)
                    finish()
                }

                // On failure the house cache is not touched and no message is shown; the activity
                // simply finishes.
                override fun onFail(error: String?, code: Int?) {
                    dismissProgressDialog()
                    if (MemCache.identifyAndBindHouseEventActivity == 1) {
                        MemCache.identifyAndBindHouseEventActivity = 2
                    }
                    finish()
                }
            })
    }
    override fun getLayoutId(): Int= R.layout.activity_certification_update
}
