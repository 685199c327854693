/*
 * Collects an identity-authentication application: it shows the applicant's name, ID number and
 * card type taken from intent extras and the phone from MemCache, then asks the server for a
 * default house and role. A house or role the server returns is shown locked; a missing one gets a
 * picker (a house-choosing activity or a bottom dialog). Both ID photos come from the Phoenix
 * picker, and onActivityResult tells them apart through clickIdCardImageType. Submitting validates
 * the fields, uploads the front photo and then the back to OSS, and only then posts the
 * application, opens the under-review screen and finishes.
 */
package com.sollenia.dsclient.view.home

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.TextView


import com.bumptech.glide.Glide
import com.guoxiaoxing.phoenix.core.PhoenixOption
import com.guoxiaoxing.phoenix.core.model.MimeType
import com.guoxiaoxing.phoenix.picker.Phoenix
import com.hx.commlibrary.utilslibrary.utils.oss.AliOssUtil
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.IdentityAuthenticationHbiApplyInformationActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.otherNetWork.ComoBody
import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener2
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpServiceEncapsulation
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.model.data.CommonBeanDTO
import com.sollenia.dsclient.model.data.RoomList
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.ChooseCommunityListForSelectHouseActivity
import com.sollenia.dsclient.view.util.DialogUtils
import com.sollenia.dsclient.view.util.TextUtils

import java.util.HashMap

/**
 * All form state lives in the var fields below; the pickers and callbacks write them and
 * submitAgin reads them into the request map.
 */
class IdentityAuthenticationApplyInformationActivity : BaseActivity<IdentityAuthenticationHbiApplyInformationActivityBinding>() {

    //--------------------------对话框------------------------
    var selectIndentifyDialog: Dialog? = null

    //--------------------------------------对象----------------------------------------
    interface IaaInfoMationInterface {
        /**
         * Called by the upload chain only after the back image has uploaded, so both remote URLs
         * are set by then.
         */
        fun success(msg: String)
        /**
         * Called when an OSS upload fails; the toast and progress dismissal have already been done
         * in uploadAliOsImage.
         */
        fun fail(msg: String)
    }

    //--------------------------值----------------------------------------
    var idNumber = ""
    var phone = ""
    var userName = ""
    /**
     * Codes "1" to "5" get a label in initView; any other value leaves the label text unchanged.
     * Sent as applyCardType.
     */
    var idNumberType = ""//证件类型
    /**
     * Filled from the server's role or from the selection dialog; submit refuses to continue while
     * it is empty.
     */
    var identifyType = ""//1业主 2家属 3租户

    /**
     * Filled from the server's default house or from the house-selection result; required by
     * submit.
     */
    var houseId = ""

    /**
     * Set just before the picker opens, so the single shared REQUEST_CODE result can be routed to
     * the right photo slot.
     */
    var clickIdCardImageType = ""//正为front、反为back
    /**
     * Local path returned by the picker; submit checks it and uploads from it.
     */
    var fileCardFrontLocalUrl = ""
    /**
     * Remote URL written by the OSS upload callback; it stays empty until the upload chain runs.
     */
    var fileCardFront = ""

    var fileCardBackLocalUrl = ""
    var fileCardBack = ""

    //--------------------------------------生命周期----------------------------------------
    override fun getLayoutId(): Int {
        return R.layout.identity_authentication_hbi_apply_information_activity
    }

    /**
     * Reads the extras before binding the text views, then wires the listeners, and only then
     * requests the default house, whose callbacks replace the house and role row listeners.
     */
    override fun initView() {
        getComponent().inject(this)
        mBinding.presenter = this

        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar, R.mipmap.app_como_back_black_left_icon_a123, R.color.black, true)
        // Each extra is read only if present, otherwise the field keeps "". A present but null
        // extra becomes the text "null" through toString().
        if (this.intent.hasExtra(IdentityAuthenticationSendPhoneCodeActivity.USER_NAME))
            userName = intent.getStringExtra(IdentityAuthenticationSendPhoneCodeActivity.USER_NAME).toString()
        if (this.intent.hasExtra(IdentityAuthenticationSendPhoneCodeActivity.ID_NUMBER))
            idNumber = intent.getStringExtra(IdentityAuthenticationSendPhoneCodeActivity.ID_NUMBER).toString()
        if (this.intent.hasExtra(IdentityAuthenticationSendPhoneCodeActivity.CARD_TYPE))
            idNumberType = intent.getStringExtra(IdentityAuthenticationSendPhoneCodeActivity.CARD_TYPE).toString()
        // If userInfo or body is null, toString() on the null result gives the text "null".
        phone = MemCache.userInfo?.body?.phone.toString()

        mBinding.iaaInfoUserNameTxt.text = userName
        mBinding.iaaInfoUserPhoneTxt.text = phone

        // Example: CARD_TYPE "3" shows 护照; an unknown code such as "9" leaves the label as laid
        // out.
        if (idNumberType == "1") {
            mBinding.iaaInfoIdNumberTypeTxt.text = "身份证"
        } else if (idNumberType == "2") {
            mBinding.iaaInfoIdNumberTypeTxt.text = "军官证"
        } else if (idNumberType == "3") {
            mBinding.iaaInfoIdNumberTypeTxt.text = "护照"
        } else if (idNumberType == "4") {
            mBinding.iaaInfoIdNumberTypeTxt.text = "港澳台居民居住证"
        } else if (idNumberType == "5") {
            mBinding.iaaInfoIdNumberTypeTxt.text = "统一社会信用代码"
        }

        mBinding.iaaInfoIdNumberTextTxt.text = idNumber

        // Both photo views open the same picker; only the tag set here tells the result which
        // image it fills.
        mBinding.iaaInfoIdcardFrontImage.setOnClickListener {
            clickIdCardImageType = "front"
            this.selectIdCardPhoto()
        }
        mBinding.iaaInfoIdcardBackImage.setOnClickListener {
            clickIdCardImageType = "back"
            this.selectIdCardPhoto()
        }
        // The empty branch drops taps that isFastDoubleClick flags, so a quick second tap cannot
        // start a second submission.
        mBinding.iaaInfoBtnSubmit.setOnClickListener {
            if (isFastDoubleClick()) {
            } else {
                this.submit()
            }
        }

        getApplyHouseEncapsulation()
    }

    fun getApplyHouseEncapsulation() {
        // The progress dialog is dismissed in both onSuccess and onFail.
        showProgressDialog()
        var map: HashMap<String, Any> = HashMap<String, Any>()
        // The lookup is keyed only by the ID number received from the previous screen.
        map["applyCardId"] = idNumber
        OtherHttpServiceEncapsulation.getApplyHouseEncapsulation(map, object : OnDataResultListener2<CommonBeanDTO.GetApplyHouseBean> {
            override fun onSuccess(response: CommonBeanDTO.GetApplyHouseBean?, code: Int) {

                // A null response is handled the same way as a failure: house and role both stay
                // selectable.
                if (null == response) {
                    this@IdentityAuthenticationApplyInformationActivity.initSelectHouseInfoNull()
                } else {
                    this@IdentityAuthenticationApplyInformationActivity.initSelectHouseInfoNotNull(response!!)

                }
                this@IdentityAuthenticationApplyInformationActivity.dismissProgressDialog()
            }

            override fun onFail(error: String?, code: Int?) {

                this@IdentityAuthenticationApplyInformationActivity.initSelectHouseInfoNull()
                this@IdentityAuthenticationApplyInformationActivity.dismissProgressDialog()
            }
        })
    }


    /**
     * The house and the role are decided independently. A house counts as missing only when both
     * houseFullName and houseId fail the isEmpty2 check, so one filled value is enough to lock the
     * row.
     */
    fun initSelectHouseInfoNotNull(defaultHouse: CommonBeanDTO.GetApplyHouseBean?) {
        if (TextUtils.isEmpty2(defaultHouse?.houseFullName) && TextUtils.isEmpty2(defaultHouse?.houseId)) {
            mBinding.iaaInfoSelectHouseLayoutHouseRightIcon.visibility = View.VISIBLE
            mBinding.iaaInfoSelectHouseLayout.setOnClickListener {
                if (isFastDoubleClick()) {
                } else {
                    this.startActivityForResult(
                        Intent(
                            this,
                            ChooseCommunityListForSelectHouseActivity::class.java
                        ), ChooseCommunityListForSelectHouseActivity.ChooseCommunityListForSelectHouseActivityRequestCode
                    )
                }
            }
        } else {
            // Example: houseId "12" with a null houseFullName locks the row with houseId "12" and
            // label "null", because toString() on null gives "null".
            houseId = defaultHouse?.houseId.toString()
            mBinding.iaaInfoSelectHouseLayoutHouseTxt.text = defaultHouse?.houseFullName.toString()
            mBinding.iaaInfoSelectHouseLayoutHouseRightIcon.visibility = View.INVISIBLE
            // An empty listener replaces any earlier handler, so a locked row no longer opens the
            // house picker.
            mBinding.iaaInfoSelectHouseLayout.setOnClickListener {
            }
        }
        // With no role from the server, the row opens the identity dialog; otherwise the role is
        // stored and the row is locked.
        if (TextUtils.isEmpty2(defaultHouse?.role)) {
            mBinding.iaaInfoIdentifyTxtRightImage.visibility = View.VISIBLE
            mBinding.iaaInfoIdentifyLayout.setOnClickListener {
                if (isFastDoubleClick()) {
                } else {
                    this.selectIndentifyDialog()
                }
            }
        } else {
            identifyType = defaultHouse?.role.toString()
            mBinding.iaaInfoIdentifyTxtRightImage.visibility = View.INVISIBLE
            mBinding.iaaInfoIdentifyLayout
                .setOnClickListener {
                }
            // Only roles "1" to "3" get a label; any other role is still stored in identifyType
            // and sent at submit.
            if (identifyType == "1") {
                mBinding.iaaInfoIdentifyTxt.text = "业主"
            } else if (identifyType == "2") {
                mBinding.iaaInfoIdentifyTxt.text = "家属"
            } else if (identifyType == "3") {
                mBinding.iaaInfoIdentifyTxt.text = "租户"
            }
        }
    }

    /**
     * Leaves houseId and identifyType untouched and makes both rows open their pickers.
     */
    fun initSelectHouseInfoNull() {
        mBinding.iaaInfoSelectHouseLayoutHouseRightIcon.visibility = View.VISIBLE
        mBinding.iaaInfoSelectHouseLayout.setOnClickListener {
            if (isFastDoubleClick()) {
            } else {
                this.startActivityForResult(
                    Intent(
                        this,
                        ChooseCommunityListForSelectHouseActivity::class.java
                    ), ChooseCommunityListForSelectHouseActivity.ChooseCommunityListForSelectHouseActivityRequestCode
                )
            }
        }
        mBinding.iaaInfoIdentifyTxtRightImage.visibility = View.VISIBLE
        mBinding.iaaInfoIdentifyLayout.setOnClickListener {
            if (isFastDoubleClick()) {
            } else {
                this.selectIndentifyDialog()
            }
        }
    }


    /**
     * Builds a fresh dialog view on each call. Each option writes identifyType and its label, then
     * dismisses whichever dialog the field holds at the time of the click.
     */
    fun selectIndentifyDialog() {
        var inflate = View.inflate(this, R.layout.identity_authentication_select_identify, null)
        inflate.findViewById<TextView>(R.id.select_yezhu).setOnClickListener {
            identifyType = "1"
            mBinding.iaaInfoIdentifyTxt.text = "业主"
            selectIndentifyDialog?.dismiss()
        }
        inflate.findViewById<TextView>(R.id.select_jiashu).setOnClickListener {
            identifyType = "2"
            mBinding.iaaInfoIdentifyTxt.text = "家属"
            selectIndentifyDialog?.dismiss()

        }
        inflate.findViewById<TextView>(R.id.select_zuhu).setOnClickListener {
            identifyType = "3"
            mBinding.iaaInfoIdentifyTxt.text = "租户"
            selectIndentifyDialog?.dismiss()
        }
        inflate.findViewById<TextView>(R.id.select_cancle).setOnClickListener {
            selectIndentifyDialog?.dismiss()
        }
        // The option handlers read this field when clicked, which is after this assignment, so
        // they dismiss the dialog built here.
        selectIndentifyDialog = DialogUtils.createBottomTranslateDialog(inflate, this)
    }


    /**
     * Distinguishes the photo-picker result from the house-selection result in onActivityResult.
     */
    private val REQUEST_CODE = 273
    private fun selectIdCardPhoto() {
        // maxPickNumber(1) means at most one item comes back, which is why onActivityResult reads
        // only index 0.
        Phoenix.with()
            .theme(PhoenixOption.THEME_DEFAULT)
            .fileType(MimeType.ofImage())//显示的文件类型图片、视频、图片和视频
            .maxPickNumber(1)//最大选择数量
            .minPickNumber(0)//最小选择数量
            .spanCount(3)//每行显示个数
            .enablePreview(true)//是否开启预览
            .enableCamera(true)//是否开启相机
            .enableAnimation(true)//选择界面图片点击效果
            .enableCompress(false)//是否开启压缩
            .compressPictureFilterSize(1024)//多少kb以下的图片不压缩
            .compressVideoFilterSize(2018)//多少kb以下的视频不压缩
            .thumbnailHeight(160)//设置缩略图高度
            .thumbnailWidth(160)//设置缩略图宽度
            .enableClickSound(false)//是否开启点击声音
            .videoFilterTime(30)//显示多少秒以内的视频
            .mediaFilterSize(10000)//显示多少kb以内的图片或视频
            .start(this, 1, REQUEST_CODE)
    }

    fun submit() {
        // The checks run in this order and stop at the first empty value. Each shows the same
        // toast, so the user is not told which field is missing.
        if (TextUtils.isEmpty2(houseId)) {
            toast("请先补充信息后提交")
            return
        }
        if (TextUtils.isEmpty2(identifyType)) {
            toast("请先补充信息后提交")
            return
        }
        // The remark text is required as well, read directly from the input view.
        if (TextUtils.isEmpty2(mBinding.iaaInfoRemark.text.toString())) {
            toast("请先补充信息后提交")
            return
        }
        if (TextUtils.isEmpty2(fileCardFrontLocalUrl)) {
            toast("请先补充信息后提交")
            return
        }
        if (TextUtils.isEmpty2((fileCardBackLocalUrl))) {
            toast("请先补充信息后提交")
            return
        }
        // From here on the progress dialog is dismissed by an upload failure or by submitAgin's
        // callbacks.
        showProgressDialog()
        // Starts the chain with the front image; the back upload is started from inside the front
        // upload's success callback.
        uploadAliOsImage("front", fileCardFrontLocalUrl, object : IaaInfoMationInterface {
            override fun success(msg: String) {
                this@IdentityAuthenticationApplyInformationActivity.submitAgin()
            }

            // Nothing else is done here; the failure toast and the progress dismissal happen in
            // uploadAliOsImage.
            override fun fail(msg: String) {
            }
        })
    }

    /**
     * Sends the application. It is reached only from the upload chain's success, so fileCardFront
     * and fileCardBack already hold remote URLs.
     */
    fun submitAgin() {
        var applyRemark = mBinding.iaaInfoRemark.text.toString()
        var map: HashMap<String, Any> = HashMap<String, Any>()
        // The keys here form the request body of the exchange-ID-card application.
        map.put("applyCardType", idNumberType)
        map.put("applyIdcard", idNumber)
        map.put("applyUserName", userName)
        map.put("fileCardBack", fileCardBack)
        map.put("fileCardFront", fileCardFront)
        map.put("houseId", houseId)
        map.put("remark", applyRemark)
        map.put("role", identifyType)
        // A null token cache or userId is sent as the text "null".
        map.put("userId", MemCache.userUniteTokenInfo?.userId.toString())
        OtherHttpServiceEncapsulation.exchangeIdCardApplyEncapsulation(map, object : OnDataResultListener2<ComoBody> {
            // Finishing after opening the review screen takes this form out of the back stack.
            override fun onSuccess(response: ComoBody?, code: Int) {
                this@IdentityAuthenticationApplyInformationActivity.dismissProgressDialog()
                startActivity(
                    Intent(
                        this@IdentityAuthenticationApplyInformationActivity,
                        IdentityAuthenticationUnderReviewActivity::class.java
                    )
                )
                this@IdentityAuthenticationApplyInformationActivity.submitBruiedPoint("success" )
                this@IdentityAuthenticationApplyInformationActivity.finish()
            }

            override fun onFail(error: String?, code: Int?) {
                this@IdentityAuthenticationApplyInformationActivity.dismissProgressDialog()
                // A null error message is shown as the text "null".
                this@IdentityAuthenticationApplyInformationActivity.toast(error.toString())
                // Example: code 500 records "fail_500"; a null code records "fail_null". The form
                // stays open so the user can retry.
                this@IdentityAuthenticationApplyInformationActivity.submitBruiedPoint("fail_${code}" )
            }
        })

    }

    // 先上传正面，成功后再上传反面，两面都成功后回调 success
    fun uploadAliOsImage(imageType: String, filePath: String, lis: IaaInfoMationInterface) {
        // The upload is asynchronous; results arrive in the callbacks below, which drive the next
        // step.
        AliOssUtil.asyncPutImage(filePath, object : AliOssUtil.IUploadInterface {
            override fun success(remoteUrl: String, objectKey: String) {
                // Trace: front succeeds, so fileCardFront gets the URL and this method runs again
                // with "back", the back path and the same listener; back succeeds, so fileCardBack
                // is set and lis.success leads to submitAgin.
                if (imageType == "front") {
                    fileCardFront = remoteUrl
                    uploadAliOsImage("back", fileCardBackLocalUrl, lis)
                } else if (imageType == "back") {
                    fileCardBack = remoteUrl
                    lis.success("上传成功")
                }
            }

            // A failure at either step ends the chain: if the front fails, the back is never
            // uploaded and no application is sent.
            override fun fail(msg: String) {
                this@IdentityAuthenticationApplyInformationActivity.toast("身份信息上传失败")
                lis.fail("上传失败")
                this@IdentityAuthenticationApplyInformationActivity.dismissProgressDialog()
            }
        })
    }

    /**
     * Only RESULT_OK results are handled; a cancelled house or photo pick leaves every field as it
     * was.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ChooseCommunityListForSelectHouseActivity.ChooseCommunityListForSelectHouseActivityRequestCode) {
                var uniteUserHouseInfo: RoomList.Body.Data? =
                    data?.getSerializableExtra(ChooseCommunityListForSelectHouseActivity.SELECTED_HOUSE_DATA_KEY) as RoomList.Body.Data?

                houseId = uniteUserHouseInfo!!.houseId.toString()
                // Example: projectName "A" and houseFullName "1-101" show "A+1-101", while only
                // houseId is sent at submit.
                mBinding.iaaInfoSelectHouseLayoutHouseTxt.text =
                    uniteUserHouseInfo.projectName + "+" + uniteUserHouseInfo.houseFullName
            } else if (requestCode == REQUEST_CODE) {


                // Takes the first picked item's finalPath, the only one allowed by the picker
                // settings.
                var onlyImagePath = Phoenix.result(data)[0].finalPath
                // Routed by the tag from the most recent photo tap; an unknown tag ignores the
                // picked path.
                if (clickIdCardImageType == "front") {
                    Glide.with(this).load(onlyImagePath).into(mBinding.iaaInfoIdcardFrontImage)

                    // Only the local path is kept here; the upload is deferred until submit.
                    fileCardFrontLocalUrl = onlyImagePath
                } else if (clickIdCardImageType == "back") {
                    Glide.with(this).load(onlyImagePath).into(mBinding.iaaInfoIdcardBackImage)
                    fileCardBackLocalUrl = onlyImagePath
                }


            }
        }
    }

    /**
     * Records a page-view event for this screen; no screen data is loaded here.
     */
    override fun loadData() {
        BuriedPointUtils.changeUserPhoneToBindHouseBuriedPoint(BuriedPointUtils.rebind_appeal_page_sw,BuriedPointUtils.I_TYPE_VIEW,null)

    }
    /**
     * Records the submit click event with k_result set to "success" or "fail_<code>" by
     * submitAgin's callbacks.
     */
    fun submitBruiedPoint(k_result:String){
        var bean=BuriedPointUtils.BuriedPointPropsComonBean()
        bean.k_result=k_result
        BuriedPointUtils.changeUserPhoneToBindHouseBuriedPoint(BuriedPointUtils.rebind_appeal_page_sub_ck,BuriedPointUtils.I_TYPE_CLICK,bean)

    }

    //--------------------------------------其他----------------------------------------
    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }
}
