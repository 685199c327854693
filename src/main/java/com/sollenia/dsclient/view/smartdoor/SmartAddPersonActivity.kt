/*
 * Shows a form for adding a member to a house and sends it as an invite request. initView reads
 * the house id, community name and house name from the starting intent. The role dialog, the
 * card-type buttons and the date picker each write a field: role, applyCardType or expiryDate. The
 * submit branch of onClick reads those fields together with the text inputs, checks them in a
 * fixed order, and passes the request to viewModel.doAddHouseUserInvite. The screen closes only
 * when the view model reports success. onResume and onPause send page-tracking events to the
 * analytics SDK.
 */
package com.sollenia.dsclient.view.smartdoor

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.text.format.DateFormat
import android.view.View
import androidx.core.content.ContextCompat
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.listItems
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SmartAddPersonActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.weight.XDatePickDialog
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartHouse
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.smartdoor.viewmodel.SmartHeaderManagerViewModel
import com.sollenia.dsclient.view.util.TextUtils
import com.umeng.analytics.MobclickAgent
import java.util.Calendar
import javax.inject.Inject

/**
 * desc 添加成员
 */
class SmartAddPersonActivity : BaseActivity<SmartAddPersonActivityBinding>() {
    /**
     * Filled by component.inject in initView, so it must not be used before initView has run.
     */
    @Inject
    lateinit var viewModel: SmartHeaderManagerViewModel //通用mvvm
    /**
     * 0 means no role has been chosen yet, and submit refuses to send. The role dialog sets 2 or
     * 3.
     */
    var role = 0 //身份
    /**
     * Set only by the date picker, and required only when role is 3. A date picked earlier stays
     * set, and is still sent, if the role is later changed to 2.
     */
    var expiryDate = "" //日期
    var houseId = "" //新房屋id
    var communityName = "" //新小区名
    var houseName = "" //房屋名
    /**
     * Starts as "1" to match the ID-card button. The visa button sets it to "3".
     */
    var applyCardType = "1" //凭证类型 1 身份证
    override fun getLayoutId(): Int {
        return R.layout.smart_add_person_activity
    }

    override fun loadData() {
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Injection comes first so that viewModel exists before any click handler can run.
        component.inject(this)
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar, R.drawable.icon_black_back, R.color.colorNewFont, true)
        houseId = intent.getStringExtra(HOUSE_ID)
        communityName = intent.getStringExtra(COMMUNITY_NAME)
        houseName = intent.getStringExtra(HOUSE_NAME)
        mBinding.smartPersonCommunity.text = communityName
        mBinding.smartPersonRoom.text = houseName
    }

    @SuppressLint("ResourceAsColor")
    override fun onClick(v: View?) {
        super.onClick(v)
        // When isFastClick() returns true the click is ignored, so a quick repeated tap does not
        // act again.
        if (isFastClick()) {
            return
        }
        when (v?.id) {
            R.id.smart_person_date_layout -> { //日期选择
                showTimeDialog()
            }
            R.id.smart_person_select_id -> { //身份选择
                showRoleDialog()
            }
            // This branch and the visa branch set opposite colours and backgrounds, so exactly one
            // card-type button looks selected.
            R.id.rtv_id_card -> { //身份证
                mBinding.rtvIdCard.setTextColor(resources.getColor(R.color.app_green))
                mBinding.rtvVisa.setTextColor(resources.getColor(R.color.base_grey_profile))
                mBinding.rtvIdCard.setBackgroundResource(R.drawable.shanp_bg_red_line)
                mBinding.rtvVisa.setBackgroundResource(R.drawable.shanp_bg_grey_line)
                applyCardType = "1"
            }
            R.id.rtv_visa -> { //签证
                mBinding.rtvIdCard.setTextColor(resources.getColor(R.color.base_grey_profile))
                mBinding.rtvVisa.setTextColor(resources.getColor(R.color.app_green))
                mBinding.rtvIdCard.setBackgroundResource(R.drawable.shanp_bg_grey_line)
                mBinding.rtvVisa.setBackgroundResource(R.drawable.shanp_bg_red_line)
                applyCardType = "3"
            }
            R.id.smart_person_submit -> { //申请提交
                //-----------申请参数设置----------
                var bodyRequest = RequestSmartHouse.Body()
                bodyRequest.houseId = houseId
                bodyRequest.cardNum = mBinding.smartPersonIdcardNumber.text.toString()
                bodyRequest.custName = mBinding.smartPersonName.text.toString()
                bodyRequest.expiryDate = expiryDate
                bodyRequest.phone = mBinding.smartPersonPhone.text.toString()
                bodyRequest.role = role.toString()
                bodyRequest.applyCardType = applyCardType
                //-------------数据验证---------------
                if (role == 0) {
                    toast("请填选择身份")
                    return
                }
                if (TextUtils.isEmpty(bodyRequest.cardNum)) {
                    toast("请填写身份证号码")
                    return
                }
                if (TextUtils.isEmpty(bodyRequest.custName)) {
                    toast("请填姓名")
                    return
                }
                if (TextUtils.isEmpty(bodyRequest.phone)) {
                    toast("请填联系方式")
                    return
                }
                if (role == 3 && TextUtils.isEmpty(bodyRequest.expiryDate)) {
                    toast("请填有效期")
                    return
                }
                //--------------数据提交------------------
                viewModel.doAddHouseUserInvite(bodyRequest, object : SmartHeaderManagerViewModel.IInterface {
                    override fun success(msg: String) {
                        toast(msg)
                        finish()
                    }

                    override fun fail(msg: String) {
                        toast(msg)
                    }

                }).compose(bindToLifecycle()).subscribe { _, t2 -> t2?.let { } }.isDisposed
            }
        }
    }

    /**
     * 身份信息选择dialog
     */
    private fun showRoleDialog() {
        var dialog = MaterialDialog(mContext).show {
                title(text = "请选择身份")
                // With waitForPositiveButton set to false, a choice takes effect as soon as it is
                // tapped. Items are matched by their displayed text, so any item other than these
                // two strings leaves role unchanged.
                listItems(R.array.smart_person_add_role_list, waitForPositiveButton = false) { dialog, i, sequence ->
                    when (sequence) {
                        "家属" -> {
                            role = 2
                            mBinding.smartPersonSelectIdTxt.text = sequence
                            // Family members do not need an expiry date, so the date row is
                            // hidden. Tenants need one, so it is shown.
                            mBinding.smartPersonDateLayout.visibility = View.GONE
                        }
                        "租客" -> {
                            role = 3
                            mBinding.smartPersonSelectIdTxt.text = sequence
                            mBinding.smartPersonDateLayout.visibility = View.VISIBLE
                        }
                    }
                }
                // The positive button is labelled cancel and only closes the dialog.
                positiveButton(text = "取消")
                getActionButton(WhichButton.POSITIVE).updateTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause, using the same page name.
        MobclickAgent.onPageStart("添加成员")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("添加成员")
        MobclickAgent.onPause(this)
    }

    /**
     * 日期选择dialog
     */
    @SuppressLint("SetTextI18n")
    private fun showTimeDialog() {
        // The picker opens on today's date.
        var dialog = XDatePickDialog(this, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
            val calendar = Calendar.getInstance()
            // Only the year, month and day are set. The time of day stays at the moment of
            // picking, so a date picked at 14:05:09 is stored with "14:05:09".
            calendar.set(year, month, dayOfMonth)
            expiryDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", calendar) as String
            mBinding.smartPersonDate.text = expiryDate
        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH))
        dialog.setminDateToday()
        dialog.setmaxDate(1, 5)
        dialog.show()
    }

    companion object {
        /**
         * Keys for the intent extras read in initView. A caller starting this activity must supply
         * all three.
         */
        val HOUSE_ID = "HOUSE_ID"
        val COMMUNITY_NAME = "COMMUNITY_NAME"
        val HOUSE_NAME = "HOUSE_NAME"

    }
}
