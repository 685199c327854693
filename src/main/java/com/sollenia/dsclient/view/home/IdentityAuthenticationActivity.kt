/*
 * Runs the real-name identity check: the user picks a document type, enters a name and document
 * number, agrees to a consent dialog, and the form is validated and sent to the user-info check
 * service. A result type of "1" posts refresh events on RxBus and queries the user's house
 * bindings, which leads to the house list or the identity-selection screen. Types "2" and "3" open
 * dialogs that lead to a web page or to IdentityPhoneActivity. applyCardType is the shared state:
 * the picker writes it, and validation, the request, both dialogs and the outgoing extras read it.
 * The screen closes on a CloseIdentityAuthenticationEvent from EventBus or on the RxBus string
 * "USER_CHANGE_BIND_HOUSE_SUCCESS".
 */
package com.sollenia.dsclient.view.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.IdentityAuthenticationActivityBinding
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.CheckUserInfoBean
import com.sollenia.dsclient.model.data.SekectUserBindHouseInfoUniteBean
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.utils.CloseIdentityAuthenticationEvent
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.IdentifyAuthentionViewModel
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class IdentityAuthenticationActivity : BaseActivity<IdentityAuthenticationActivityBinding>() {
    /**
     * The weak-network check runs before the id switch, so under a weak network neither the submit
     * button nor the document-type picker responds. The user sees only the toast. super.onClick
     * still runs first in every case.
     */
    override fun onClick(v: View?) {
        super.onClick(v)
        if (SystemUtil.isWeakNetwork()) {
            toast(this, "当前网络不可用，请检查网络")
            return
        }
        // A null view matches no branch and does nothing.
        when (v?.id) {
            R.id.submit_user_info_layout_btn -> {
                showIdCardCollectConsentDialog()
            }
            R.id.identify_select_idcard_layout -> {
                if (isFastDoubleClick()) {
                    return
                }
                // Each opening inflates a fresh sheet and replaces selectIdcardDialog. The option
                // listeners dismiss whichever dialog that field holds when they are tapped, which
                // is the one just created.
                val view = View.inflate(this, R.layout.identity_authentication_select_idcard, null)
                view.findViewById<TextView>(R.id.select_idcard).setOnClickListener {
                    // The picker only ever sets "1", "3", "4" or "5". Code "2" still has branches
                    // in validation and in the already-bound dialog, but no button here produces
                    // it.
                    applyCardType = "1"
                    mBinding.identifySelectIdcardLayoutTxt.text = "身份证"
                    selectIdcardDialog?.dismiss()
                }
                view.findViewById<TextView>(R.id.select_huzhao).setOnClickListener {
                    applyCardType = "3"
                    mBinding.identifySelectIdcardLayoutTxt.text = "护照"
                    selectIdcardDialog?.dismiss()
                }
                view.findViewById<TextView>(R.id.select_tai_wan).setOnClickListener {
                    applyCardType = "4"
                    mBinding.identifySelectIdcardLayoutTxt.text = "港澳台居民居住证"
                    selectIdcardDialog?.dismiss()
                }
                view.findViewById<TextView>(R.id.select_xydm).setOnClickListener {
                    applyCardType = "5"
                    mBinding.identifySelectIdcardLayoutTxt.text = "统一社会信用代码"
                    selectIdcardDialog?.dismiss()
                }
                view.findViewById<TextView>(R.id.select_cancle).setOnClickListener {
                    selectIdcardDialog?.dismiss()
                }
                selectIdcardDialog = DialogUtils.createBottomTranslateDialog(view, this)
            }
        }
    }
    /**
     * Only the agree button continues to updateUserIdentifyInfo. Cancelling shows a toast and
     * leaves the entered name and number in place, so the user can submit again.
     */
    private fun showIdCardCollectConsentDialog() {
        val message = "为完成实名认证，我们需要收集您的真实姓名和证件号码，用于核实业主身份信息。\n\n" +
                "收集目的：业主身份核实\n" +
                "存储期限：账号存续期间\n\n" +
                "根据相关法律法规，您有权拒绝提供，但将无法完成实名认证享受相关服务。"

        DialogUtils.createAlertTwoDialog(this, message, "取消", "同意", object : DialogUtils.DialogInterface {
            override fun cancle() {
                toast(this@IdentityAuthenticationActivity, "取消认证后将无法使用业主专属服务")
            }

            override fun ok() {
                updateUserIdentifyInfo()
            }
        }).show()
    }

    /**
     * Checks run in a fixed order (name, then number, then the format for type "1"), and the first
     * failure shows the error row and stops. The request is only sent after every check passes.
     */
    private fun updateUserIdentifyInfo() {
        if (isFastDoubleClick()) {
            return
        }
        // The error row is hidden at the start of each attempt, so a message from an earlier
        // attempt does not stay on screen after a corrected submit.
        mBinding.llError.visibility = View.GONE
        if (applyCardType == "1") {
            mBinding.tvError.text = "传入的姓名、身份证号不符合规则"
        } else if (applyCardType == "3") {
            mBinding.tvError.text = "传入的姓名、护照不符合规则"
        } else if (applyCardType == "2") {
            mBinding.tvError.text = "传入的姓名、军官证不符合规则"
        } else if (applyCardType == "4") {
            mBinding.tvError.text = "传入的姓名、港澳台居民居住证不符合规则"
        } else if (applyCardType == "5") {
            mBinding.tvError.text = "传入的姓名、统一社会信用代码不符合规则"
        }
        val name = TextUtils.toTrim(mBinding.identifyUserInfoName.text.toString())
        if (TextUtils.isEmpty(name)) {
            mBinding.tvError.text = "请输入真实姓名"
            mBinding.llError.visibility = View.VISIBLE
            return
        }
        // The name is trimmed for the emptiness test, then every inner space is removed for the
        // request. For example, "A B" is sent as "AB". showBoundDialog and the change-binding URL
        // read the raw field text instead.
        val userName = name.replace(" ", "")
        // The number is only trimmed, so inner spaces remain. That makes a type "1" value fail the
        // pattern below.
        val idnumber = TextUtils.toTrim(mBinding.identifyUserInfoIdnumber.text.toString())
        if (TextUtils.isEmpty(idnumber)) {
            if (applyCardType == "1") {
                toast(this, "")
                mBinding.tvError.text = "请输入证件号码"
            } else if (applyCardType == "3") {
                mBinding.tvError.text = "请输入护照"
            } else if (applyCardType == "2") {
                mBinding.tvError.text = "请输入军官证"
            } else if (applyCardType == "4") {
                mBinding.tvError.text = "请输入港澳台居民居住证"
            } else if (applyCardType == "5") {
                mBinding.tvError.text = "请输入统一社会信用代码"
            }
            mBinding.llError.visibility = View.VISIBLE
            return
        }
        // Only type "1" gets a format check. Passports, residence permits and credit codes go to
        // the server after the non-empty check alone.
        if (applyCardType == "1") {
            // 18位身份证号格式校验
            val p = Pattern.compile("^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}(\\d|x|X)\$")
            // The pattern expects 18 characters: a non-zero first digit and five more digits, a
            // four-digit year starting 1–9, a month, a day, three digits, and a final digit or
            // x/X. For example, six digits, then 1990, 03, 07, three digits and X passes. The same
            // number with month 13 fails.
            val m = p.matcher(idnumber)
            if (!m.matches()) {
                mBinding.tvError.text = "身份证格式不正确"
                mBinding.llError.visibility = View.VISIBLE
                return
            }
        }
        // The progress dialog is dismissed in both onSuccess and onFail, so every response closes
        // it.
        showProgressDialog()
        val params = HashMap<String, Any>()
        params.put("cardType", applyCardType)
        params.put("idNumber", idnumber)
        params.put("partnerId", "2")
        params.put("userId", MemCache.userInfo?.body?.userId.toString())
        params.put("userName", userName)
        OtherHttpServiceEncapsulation.checkUserInfoEncapsulation(params, object : OnDataResultListener2<CheckUserInfoBean> {
            override fun onSuccess(response: CheckUserInfoBean?, code: Int) {
                BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_FORM_SUB_CK, BuriedPointUtils.I_TYPE_CLICK, "success")
                LogUtils.e("ttttttttt", "22222222")
                dismissProgressDialog()
                // A null resultType, or any value other than "1", "2" or "3", leaves the user on
                // the form with no message. The progress dialog is already gone at that point.
                if (response?.resultType != null) {
                    when (response?.resultType) {

                        "1" -> {
                            // These two strings are for other screens that listen on RxBus. This
                            // activity's own subscriber in operateBus ignores them, so posting
                            // them does not close it.
                            RxBus.getDefault().post("UPDATE_FINISH_HAS_HOUSE_MAIN_PAGE_USER_TIP_IDENTIFY")
                            RxBus.getDefault().post("UPDATE_MAIN_PAGE_USER_TIP_IDENTIFY")
                            // selectHouse finishes this activity on every path, so nothing after a
                            // type "1" result returns here.
                            selectHouse()
                            dismissProgressDialog()

                        }
                        "2" -> {
                            showIdCardHasBindDialog(response)
                        }
                        "3" -> {
                            showBoundDialog()

                        }
                    }
                }
            }

            // The server's error text replaces whatever tvError held. The analytics event is only
            // sent when a code is present.
            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                LogUtils.e("ttttttttt", "3333333")
                mBinding.tvError.text = error
                mBinding.llError.visibility = View.VISIBLE
                if (code != null) {
                    BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_FORM_SUB_CK, BuriedPointUtils.I_TYPE_CLICK, "fail_$code")
                }
            }
        })
    }

    /**
     * The dialog cannot be dismissed by back or an outside touch; only its two buttons close it.
     * Confirming passes the untrimmed field texts and applyCardType to IdentityPhoneActivity and
     * leaves this activity on the back stack.
     */
    fun showBoundDialog(){
        val layout = View.inflate(this, R.layout.dialog_id_number_bound, null)
        val alertDialog = DialogUtils.createAlertComeDialog(this, layout)
        alertDialog.setCancelable(false)
        alertDialog.setCanceledOnTouchOutside(false)
        layout.findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            BuriedPointUtils.identityBuriedPoint("exbind_multi_pop_yes_ck", BuriedPointUtils.I_TYPE_CLICK, "")
            val intent = Intent(this@IdentityAuthenticationActivity, IdentityPhoneActivity::class.java)
            intent.putExtra(IdentityPhoneActivity.USER_NAME, mBinding.identifyUserInfoName.text.toString())
            intent.putExtra(IdentityPhoneActivity.USER_TYPE, applyCardType)
            intent.putExtra(IdentityPhoneActivity.USER_ID_CARD, mBinding.identifyUserInfoIdnumber.text.toString())
            startActivity(intent)
            alertDialog.dismiss()
        }
        layout.findViewById<TextView>(R.id.tv_close).setOnClickListener {
            alertDialog.dismiss()
            BuriedPointUtils.identityBuriedPoint("exbind_multi_pop_no_ck", BuriedPointUtils.I_TYPE_CLICK, "")
        }
        alertDialog.show()
        BuriedPointUtils.identityBuriedPoint("exbind_multi_pop_sw", BuriedPointUtils.I_TYPE_VIEW, "")
    }

    /**
     * Any earlier dialog is dismissed before a new one is built, and the new one is kept in
     * hasBindDialog so its own buttons can dismiss it.
     */
    fun showIdCardHasBindDialog(bean: CheckUserInfoBean) {
        BuriedPointUtils.identityBuriedPoint("exbind_pop_sw", BuriedPointUtils.I_TYPE_VIEW, "")
        hasBindDialog?.dismiss()
        val newHasBindDialog = DialogUtils.showNewIdCardHasBindFromIndentifyDialog(this, "真实姓名：" + bean.realName, "证件号：" + bean.idNumber, "手机号：" + bean.phone, object : DialogUtils.DialogInterface3 {
            override fun cancle() {
                hasBindDialog?.dismiss()
                BuriedPointUtils.identityBuriedPoint("exbind_pop_no_ck", BuriedPointUtils.I_TYPE_CLICK, "")
            }

            override fun ok() {
                if (isFastDoubleClick()) {
                    return
                }
                BuriedPointUtils.identityBuriedPoint("exbind_pop_yes_ck", BuriedPointUtils.I_TYPE_CLICK, "")

                hasBindDialog?.dismiss()
                // The code is mapped to a display label for the URL. An unrecognised code leaves
                // an empty applyCardType value.
                var cardType = ""
                if ("1" == applyCardType) {
                    cardType = "身份证"

                } else if ("2" == applyCardType) {
                    cardType = "军官证"

                } else if ("3" == applyCardType) {
                    cardType = "护照"

                } else if ("4" == applyCardType) {
                    cardType = "港澳台居民居住证"
                } else if ("5" == applyCardType) {
                    cardType = "统一社会信用代码"
                }

                var pdsUrl = Utils.getH5QueryParam(Constants.CHANGE_BINDING_URL) //变更绑定url弹框
                // The userId here comes from preferences, while the check request and selectHouse
                // read it from MemCache.
                val userId = PrefsUtils.getInstance().getString("SAVE_LOGIN_USER_MEMCACHE_USER_INFO_USER_ID", "")
                // The query pairs are appended with "&" to the URL returned by getH5QueryParam,
                // using the raw field texts and the phone values from the response. This activity
                // stays open underneath the web page.
                pdsUrl += "&fullPhone=${PrefsUtils.getInstance().getString("mine_phone")}&phone=${bean.phoneFull}&applyUserName=${mBinding.identifyUserInfoName.text}&applyCardType=${cardType}&applyIdcard=${mBinding.identifyUserInfoIdnumber.text}&userId=${userId}"
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", pdsUrl)

            }
        })
        hasBindDialog = newHasBindDialog
        hasBindDialog?.show()
    }

    /**
     * The response is converted field by field into SelectUserBindHouseInfoBean.Body items, and
     * the list is stored in MemCache.zhujujuUserHouse for the next screen. All three outcomes
     * finish this activity. A non-empty list goes to SelectHouseActivity, while a null or empty
     * list, or a failure, goes to SelectIndentifyActivity.
     */
    fun selectHouse() {
        val params = java.util.HashMap<String, Any>()
        params.put("userId", MemCache.userInfo?.body?.userId.toString())
        OtherHttpServiceEncapsulation.doQueryUserHouseBindInfoEncapsulation(params, object : OnDataResultListener2<List<SekectUserBindHouseInfoUniteBean>> {
            override fun onSuccess(response: List<SekectUserBindHouseInfoUniteBean>?, code: Int) {
                if (response != null && response.size > 0) {

                    val selectUserBindHouseInfoBeans: MutableList<SelectUserBindHouseInfoBean.Body> = ArrayList<SelectUserBindHouseInfoBean.Body>()
                    for (data in response) {
                        val selectUserBindHouseInfoBean = SelectUserBindHouseInfoBean.Body()
                        selectUserBindHouseInfoBean.cardType = data.cardType
                        selectUserBindHouseInfoBean.city = data.city
                        selectUserBindHouseInfoBean.expiryDate = data.expiryDate
                        selectUserBindHouseInfoBean.houseId = data.houseId
                        selectUserBindHouseInfoBean.idNumber = data.idNumber
                        selectUserBindHouseInfoBean.phone = data.phone
                        selectUserBindHouseInfoBean.projectId = data.projectId
                        selectUserBindHouseInfoBean.projectName = data.projectName
                        selectUserBindHouseInfoBean.realName = data.realName
                        selectUserBindHouseInfoBean.role = data.role
                        selectUserBindHouseInfoBean.roomName = data.roomName
                        selectUserBindHouseInfoBean.sex = data.sex
                        selectUserBindHouseInfoBean.userId = data.userId
                        selectUserBindHouseInfoBean.isSelect = data.isSelect
                        selectUserBindHouseInfoBeans.add(selectUserBindHouseInfoBean)
                    }
                    MemCache.zhujujuUserHouse = selectUserBindHouseInfoBeans
                    // On every path the flag moves from 1 to 2 before navigating. Any other value
                    // is left unchanged.
                    if (MemCache.identifyAndBindHouseEventActivity == 1) {
                        MemCache.identifyAndBindHouseEventActivity = 2
                    }
                    val intent = Intent(this@IdentityAuthenticationActivity, SelectHouseActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    if (MemCache.identifyAndBindHouseEventActivity == 1) {
                        MemCache.identifyAndBindHouseEventActivity = 2
                    }
                    startActivity(Intent(mContext, SelectIndentifyActivity::class.java))
                    finish()
                }
            }

            // onSuccess never dismisses the progress dialog because the caller already did, but
            // onFail dismisses it again.
            override fun onFail(error: String?, code: Int?) {
                dismissProgressDialog()
                if (MemCache.identifyAndBindHouseEventActivity == 1) {
                    MemCache.identifyAndBindHouseEventActivity = 2
                }
                startActivity(Intent(mContext, SelectIndentifyActivity::class.java))

                finish()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.identity_authentication_activity
    }
    /**
     * The same code is passed to the picker in showImageDialog and matched in onActivityResult, so
     * the two must stay equal.
     */
    private val REQUEST_CODE = 0x0111
    var clickIdCardType = 0
    @Inject
    lateinit var viewModel: IdentifyAuthentionViewModel
    var selectIdcardDialog: Dialog? = null

    /**
     * The form starts as the ID-card type, which matches the default label.
     */
    var applyCardType = "1"
    // 是否为直接绑定
    private var hasBindHouse = false

    var fileCardFrontUrl = ""


    var fileCardBackUrl = ""

    /**
     * The order matters. Injection must run before viewModel is used in onActivityResult. Clearing
     * zhujujuUserHouse means a list from an earlier run is not reused before selectHouse fills it
     * again.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        getComponent().inject(this)
        mBinding.setPresenter(this)
        //判断是否为直接绑定，有传入值的情况下，转化为boolean类型，否则为false
        if (intent.hasExtra(USER_HAS_BIND_HOUSE)) {
            // The extra is read only when present, so hasBindHouse otherwise stays false.
            hasBindHouse = intent.getBooleanExtra(USER_HAS_BIND_HOUSE, false)
        }

        initBackToolbar(mBinding.toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        MemCache.zhujujuUserHouse = null
        operateBus()
    }


    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the register call in initView, so the destroyed activity no longer
        // receives close events.
        EventBus.getDefault().unregister(this)
    }

    override fun loadData() {
        // Records that the form was shown each time the base class calls loadData.
        BuriedPointUtils.identityBuriedPoint(BuriedPointUtils.IDENTIFY_FORM_SW, BuriedPointUtils.I_TYPE_VIEW, "")
    }

        /**
         * A CloseIdentityAuthenticationEvent finishes this screen on the main thread. With
         * priority 1, EventBus delivers it here before lower-priority subscribers on the same
         * thread.
         */
        @Subscribe(priority = 1, threadMode = ThreadMode.MAIN)
        fun onUniEvent(uniEvent: CloseIdentityAuthenticationEvent) {
            finish()
        }

    /**
     * Opens a picker for a single image, with the camera allowed and compression off. The result
     * comes back under REQUEST_CODE to onActivityResult.
     */
    private fun showImageDialog() {
        Phoenix.with()
                .theme(PhoenixOption.THEME_DEFAULT) // 主题
                .fileType(MimeType.ofImage()) //显示的文件类型图片、视频、图片和视频
                .maxPickNumber(1) // 最大选择数量
                .minPickNumber(0) // 最小选择数量
                .spanCount(3) // 每行显示个数
                .enablePreview(true) // 是否开启预览
                .enableCamera(true) // 是否开启拍照
                .enableAnimation(true) // 选择界面图片点击效果
                .enableCompress(false) // 是否开启压缩
                .compressPictureFilterSize(1024) //多少kb以下的图片不压缩
                .compressVideoFilterSize(2018) //多少kb以下的视频不压缩
                .thumbnailHeight(160) // 选择界面图片高度
                .thumbnailWidth(160) // 选择界面图片宽度
                .enableClickSound(false) // 是否开启点击声音
                .videoFilterTime(30) //显示多少秒以内的视频
                .mediaFilterSize(10000) //显示多少kb以下的图片/视频
                .start(this@IdentityAuthenticationActivity, 1, REQUEST_CODE)
    }

      /**
       * Holds the current already-bound dialog so a new one can dismiss the previous one and the
       * dialog's buttons can dismiss it.
       */
      var hasBindDialog: AlertDialog? = null


    companion object {
        /**
         * This is the extra key that initView reads into hasBindHouse.
         */
        val USER_HAS_BIND_HOUSE = "USER_HAS_BIND_HOUSE"
    }


    /**
     * The try/catch only covers setting up the subscription. Items are cast and handled later on
     * the main thread, and bindToLifecycle ends the subscription with this activity.
     */
    private fun operateBus() {
        try {
            RxBus.getDefault().toObservable()
                    .map { it ->
                        it as String
                    }
                    .subscribeOn(Schedulers.io())
                    .unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(this.bindToLifecycle())
                    .subscribe { t ->
                        when {
                            // Only this string closes the screen. Other strings on the bus,
                            // including the two posted after a successful check, pass through with
                            // no effect.
                            t!!.equals("USER_CHANGE_BIND_HOUSE_SUCCESS") -> {
                                finish()
                            }

                        }
                    }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Only the picker's request code with RESULT_OK is handled. The first picked path is
     * compressed and uploaded through the view model, and a non-zero respCode shows the server's
     * message as a toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE -> {
                if (resultCode == Activity.RESULT_OK) {
                    val cardPath = Phoenix.result(data)[0].finalPath
                    val compressPic = Utils.compressImage(cardPath, mContext)
                    viewModel.attemptToSubmitImg(compressPic!!.path)
                            .compose(this.bindToLifecycle())
                            .subscribe({
                                if (it.head.respCode != 0) {
                                    toast(this, it.head.respMsg)
                                }
                            }) {
                            }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()

    }


}
