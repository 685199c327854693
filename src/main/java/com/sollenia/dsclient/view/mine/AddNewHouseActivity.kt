/*
 * Lets the user bind themselves to a house by picking a community, a house and a role, then
 * submitting contact and card details; the same screen also edits or deletes an existing binding.
 * initView reads the launch extras and fills the form in edit mode. operateBus listens on RxBus
 * for house-selection events, and the matching values are read from PrefsUtils keys prefixed
 * "add_". onClick checks the form and sends it through AddHouseViewModel. The screen's state lives
 * in the mutable fields below, which the dialogs and the bus handler write and the submit branch
 * reads.
 */
package com.sollenia.dsclient.view.mine

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.Intent
import android.text.TextUtils
import android.text.format.DateFormat
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.TextView

import com.afollestad.materialdialogs.MaterialDialog
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.AddNewHouseActivityBinding
import com.sollenia.dsclient.helper.navigateToActivity
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.weight.XDatePickDialog
import com.sollenia.dsclient.model.data.MineHouseNewList
import com.sollenia.dsclient.view.MainActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.AddHouseViewModel
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

class AddNewHouseActivity : BaseActivity<AddNewHouseActivityBinding>() {

    /**
     * Injected in initView by getComponent().inject(this), so it must not be touched before that
     * call.
     */
    @Inject lateinit var viewModel: AddHouseViewModel
    lateinit var projectId: String
    /**
     * Id of the existing binding, filled only in edit mode; the delete dialog sends it to
     * attemptToDeleteHouseUser.
     */
    var houseUseerId = ""
    var houseId = ""
    /**
     * Role code sent on submit: the role dialog sets "1", "2" or "3", and the "officeBuilding" bus
     * event sets "5". It defaults to "1", so a new binding starts by requiring the card number.
     */
    var role = "1"
    var phone = ""
    var cardNum = ""
    var cardName = ""
    var expiryDate = ""
    /**
     * Card type code: "1" from the rtv_id_card button and "3" from rtv_visa; the default matches
     * the first choice.
     */
    var applyCardType = "1"
    /**
     * Expiry value in "yyyy-MM-dd HH:mm:ss" form, while tvTime shows only the date part.
     */
    var newDate = ""
    var deptName = ""
    var positionName = ""
    /**
     * Set only when the "serializable" extra is present, so it must not be read otherwise.
     */
    lateinit var bean : MineHouseNewList.Body.Data
    /**
     * Launch mode from the "string" extra: "2" fills the form for editing, and "1" makes a
     * successful submit restart MainActivity; any other value just finishes on success.
     */
    var type = ""

    @SuppressLint("SetTextI18n")
    override fun initView() {
        intent?.extras?.getString("string")?.let { type = it }
        // Injection runs before the binding gets viewModel, so the layout never binds an
        // uninitialised property.
        getComponent().inject(this)
        mBinding.vm = viewModel
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar, mBinding.ivSubmit)
        // Clears the "add_" preference keys first; the edit branch below then writes
        // add_community_name and add_project_id, so swapping the order would wipe the project id
        // that ll_house later passes on.
        operateBus()
        if (intent?.extras?.getSerializable("serializable") != null) {
            bean = intent?.extras?.getSerializable("serializable") as MineHouseNewList.Body.Data
            // Edit mode: the submit icon that opens the delete dialog is made visible only here,
            // and the stored project is copied into the "add_" keys that the house picker reads.
            if (type == "2") { // 编辑
                mBinding.ivSubmit.visibility = View.VISIBLE
                PrefsUtils.getInstance().putString("add_community_name", bean.projectName)
                PrefsUtils.getInstance().putString("add_project_id", bean.projectId)
                role = bean.role
                houseId = bean.houseId
                houseUseerId = bean.houseUserId
                mBinding.tvProject.text = bean.projectName
                mBinding.tvRoom.text = "${bean.buildingName}-${bean.unitName}-${bean.houseName}"
                mBinding.etName.setText(bean.applyUserName)
                mBinding.etPhone.setText(bean.applyUserPhone)
                mBinding.etCardName.setText(bean.applyIdcard)
                mBinding.etPosition.setText(bean.positionName)
                mBinding.etDepartment.setText(bean.deptName)
                // The first pattern parses the stored expiry and the second gives the date-only
                // text shown in tvTime.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val sdf2 = SimpleDateFormat("yyyy-MM-dd")
                if (!TextUtils.isEmpty(bean.expiryDate)) {
                    mBinding.tvTime.text = sdf2.format(sdf.parse(bean.expiryDate))
                    // Parsing and formatting with the same pattern gives newDate in exactly
                    // "yyyy-MM-dd HH:mm:ss", so an unchanged expiry is sent back in the form the
                    // picker would produce.
                    newDate = sdf.format(sdf.parse(bean.expiryDate))
                } else {
                    mBinding.tvTime.text = expiryDate
                }
                mBinding.llHouse.visibility = View.VISIBLE
                mBinding.llRole.visibility = View.VISIBLE
                // Shows the fields that fit the stored role label: the card number row only for
                // the first label, the expiry row only for the third, and the office row only for
                // the fourth. A label that matches no branch leaves each row as the layout defines
                // it.
                when (bean.roleName) {
                    "业主" -> {
                        mBinding.llName.visibility = View.VISIBLE
                        mBinding.llPhoneLine.visibility = View.VISIBLE
                        mBinding.llCardNumber.visibility = View.VISIBLE
                        mBinding.llOffice.visibility = View.GONE
                        mBinding.llTime.visibility = View.GONE
                        mBinding.tvInfo.visibility = View.VISIBLE
                        mBinding.tvRole.text = "业主"
                    }
                    "家属" -> {
                        mBinding.llName.visibility = View.VISIBLE
                        mBinding.llPhoneLine.visibility = View.VISIBLE
                        mBinding.llCardNumber.visibility = View.GONE
                        mBinding.llTime.visibility = View.GONE
                        mBinding.tvInfo.visibility = View.VISIBLE
                        mBinding.llOffice.visibility = View.GONE
                        mBinding.tvRole.text = "家属"
                    }
                    "租客" -> {
                        mBinding.llName.visibility = View.VISIBLE
                        mBinding.llPhoneLine.visibility = View.VISIBLE
                        mBinding.llCardNumber.visibility = View.GONE
                        mBinding.llTime.visibility = View.VISIBLE
                        mBinding.tvInfo.visibility = View.VISIBLE
                        mBinding.llOffice.visibility = View.GONE
                        mBinding.tvRole.text = "租客"
                    }
                    "职员" -> {
                        mBinding.llName.visibility = View.VISIBLE
                        mBinding.llPhoneLine.visibility = View.VISIBLE
                        mBinding.llCardNumber.visibility = View.GONE
                        mBinding.llTime.visibility = View.GONE
                        mBinding.tvInfo.visibility = View.VISIBLE
                        mBinding.llOffice.visibility = View.VISIBLE
                        mBinding.tvRole.text = "职员"
                    }
                }
            }
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun onClick(v: View?) {
        super.onClick(v)
        // Runs after the base class has handled the click, and drops repeated taps that come too
        // fast.
        if (isFast) return
        when (v?.id) {
            R.id.ll_community -> {
                // No result from request code 1000 is read, because onActivityResult below only
                // calls super.
                startActivityForResult(
                    Intent(
                        this,
                        ChooseCommunityListActivity::class.java
                    ), 1000
                )
            }
            R.id.ll_house -> {
                // Passes the project id saved under "add_project_id", which is empty until a
                // community has been chosen or edit mode has set it.
                navigateToActivity(mContext, ChooseBuildingListActivity::class.java, PrefsUtils.getInstance().getString("add_project_id"))
            }
            R.id.ll_role -> {
                // Role "5" comes only from the office-building bus event, and its role can't be
                // changed here.
                if (!this.role.equals("5")) {//职员跳转到添加页面，不可弹出身份选择
                    showRoleDialog()
                }
            }
            R.id.ll_time -> { //选择时间
                showTimeDialog()
            }
            R.id.iv_submit -> {
                showSimpleDialog(houseUseerId)
            }
            R.id.rtv_submit -> {
                // Checks run in a fixed order and stop at the first failure: community text,
                // houseId, name, card number (role "1" only), then phone. Each failure shows a
                // toast and sends nothing.
                if (mBinding.tvProject.text.toString().isEmpty()) {
                    toast("请先选择小区")
                    return
                }
                if (houseId.isEmpty()) {
                    toast("请先选择具体房屋")
                    return
                }

                if (mBinding.etName.text.toString().isEmpty()) {
                    toast("名称不能为空")
                    return
                }
                // Only role "1" needs and copies a card number; for other roles cardNum keeps
                // whatever value it last held.
                if (!TextUtils.isEmpty(role)) {
                    when(role) {
                        "1" -> {
                            if (mBinding.etCardName.text.toString().isEmpty()) {
                                toast("证件号码不能为空")
                                return
                            }
                            cardNum = mBinding.etCardName.text.toString()
                        }
                    }
                }
                if (mBinding.etPhone.text.toString().isEmpty()) {
                    toast("手机号码不能为空")
                    return
                }
                // The name is sent as cardName, while the ID number field etCardName feeds cardNum
                // above.
                cardName = mBinding.etName.text.toString()
                phone = mBinding.etPhone.text.toString()
                expiryDate = mBinding.tvTime.text.toString()
                deptName = mBinding.etDepartment.text.toString()
                positionName = mBinding.etPosition.text.toString()

                //用户量统计
                MobclickAgent.onEvent(mContext, "add_house")

                // The date sent is newDate, set by the date picker or, in edit mode, from the
                // stored expiry date; otherwise it stays empty. cardNum is assigned only for role "1".
                viewModel.attemptToGetAddHouseUserNew(houseId, role, phone, cardNum, cardName, newDate, deptName, positionName, applyCardType)
                    .compose(bindToLifecycle())
                    .subscribe(Consumer { houseBean ->
                        houseBean!!.let {
                            // respCode 0 counts as success; any other code shows the server's
                            // respMsg and leaves the screen open.
                            if (houseBean.head.respCode == 0) {
                                Log.i("wpy", "type+++++++$type")
                                // In mode "1", deliverFlag and projectName are saved only when a
                                // body is present, and the current type is set to "HOUSE" either
                                // way.
                                when (type) {
                                    "1" -> {
                                        houseBean.body?.let {
                                            PrefsUtils.getInstance()
                                                .putString("deliver_Flag", houseBean.body.deliverFlag)
                                            PrefsUtils.getInstance()
                                                .putString("community_name", houseBean.body.projectName)
                                        }
                                        PrefsUtils.getInstance().putString("current_type", "HOUSE")
                                        // Closes every activity in this task before MainActivity
                                        // starts, so the back key can't return to this form.
                                        finishAffinity() // 退出所有界面
                                        startActivity(Intent(mContext, MainActivity::class.java))
                                    }
                                    else -> finish()
                                }
                                toast("添加绑定成功")
                            } else {
                                toast(houseBean.head.respMsg)
                            }
                        }
                    }, Consumer {
                        // Network or mapping errors reach here and are shown as the throwable's
                        // text.
                        it?.let {
                            toast(it.toString())
                        }
                    })
            }
            R.id.rtv_id_card -> { // 身份证
                mBinding.rtvIdCard.setTextColor(resources.getColor(R.color.app_green))
                mBinding.rtvVisa.setTextColor(resources.getColor(R.color.base_grey_profile))
                mBinding.rtvIdCard.setBackgroundResource(R.drawable.shanp_bg_red_line)
                mBinding.rtvVisa.setBackgroundResource(R.drawable.shanp_bg_grey_line)
                // Highlights the ID-card button, greys the visa button and selects card type "1";
                // rtv_visa below mirrors this with type "3".
                applyCardType = "1"
            }
            R.id.rtv_visa -> { // 签证
                mBinding.rtvIdCard.setTextColor(resources.getColor(R.color.base_grey_profile))
                mBinding.rtvVisa.setTextColor(resources.getColor(R.color.app_green))
                mBinding.rtvIdCard.setBackgroundResource(R.drawable.shanp_bg_grey_line)
                mBinding.rtvVisa.setBackgroundResource(R.drawable.shanp_bg_red_line)
                applyCardType = "3"
            }
        }
    }

    private fun operateBus() {
        // Clears the four "add_" keys so choices from an earlier visit are never read by the bus
        // handler.
        PrefsUtils.getInstance().putString("add_project_id", "")
        PrefsUtils.getInstance().putString("add_house_id", "")
        PrefsUtils.getInstance().putString("add_community_name", "")
        PrefsUtils.getInstance().putString("add_house_name", "")
        try {
            // Every bus event is turned into its string and handled on the main thread, because
            // the handler updates views. bindToLifecycle ends the subscription with the screen,
            // and exceptions thrown while subscribing are only printed.
            RxBus.getDefault().toObservable()
                .map(object : Function<Any, String> {
                    override fun apply(t: Any): String {
                        return t.toString()
                    }
                }).subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(Consumer {
                    it.let {
                        // Both branches read the "add_" keys, so whoever posts the event must
                        // write add_house_id, add_community_name and add_house_name before
                        // posting. Strings that match neither branch are ignored.
                        when(it) {
                            "officeBuilding" -> {
                                // Office-building choice: fixes the role to "5", fills the phone
                                // from "mine_phone", shows the office row and hides the role
                                // arrow, so the role row no longer looks selectable.
                                houseId = PrefsUtils.getInstance().getString("add_house_id")
                                mBinding.tvProject.text = PrefsUtils.getInstance().getString("add_community_name")
                                mBinding.tvRoom.text = PrefsUtils.getInstance().getString("add_house_name")
                                role = "5"
                                mBinding.etPhone.setText(PrefsUtils.getInstance().getString("mine_phone"))
                                mBinding.tvRole.text = "职员"
                                mBinding.llHouse.visibility = View.VISIBLE
                                mBinding.llName.visibility = View.VISIBLE
                                mBinding.llOffice.visibility = View.VISIBLE
                                mBinding.llRole.visibility = View.VISIBLE
                                mBinding.ivRoleArrow.visibility = View.GONE
                            }
                            "houseId" -> { //选择房屋后，显示房屋信息
                                // Ordinary house choice: shows the house and role rows and keeps
                                // the role arrow so a role can be chosen next.
                                houseId = PrefsUtils.getInstance().getString("add_house_id")
                                mBinding.tvProject.text = PrefsUtils.getInstance().getString("add_community_name")
                                mBinding.tvRoom.text = PrefsUtils.getInstance().getString("add_house_name")
                                mBinding.llHouse.visibility = View.VISIBLE
                                mBinding.llRole.visibility = View.VISIBLE
                                mBinding.ivRoleArrow.visibility = View.VISIBLE
                            }
                        }
                    }
                })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only calls super, so the result from ChooseCommunityListActivity is not used here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun showRoleDialog() { //角色类型
        try {
            // Items come from R.array.action_role_list and autoDismiss closes the dialog after a
            // choice; the positive button has no callback and only closes it.
            MaterialDialog.Builder(mContext)
                .title("请选择身份")
                .items(R.array.action_role_list)
                .autoDismiss(true)
                .itemsCallback(object : MaterialDialog.ListCallback {
                    @SuppressLint("SetTextI18n")
                    override fun onSelection(dialog: MaterialDialog?, itemView: View?, which: Int, text: CharSequence?) {
                        // The tapped item's text is matched against three labels, which set role
                        // "1", "2" or "3". Each one overwrites the phone field with "mine_phone",
                        // and an item matching none of them changes nothing.
                        if (text == "业主") {
                            role = "1"
                            mBinding.llName.visibility = View.VISIBLE
                            mBinding.llPhoneLine.visibility = View.VISIBLE
                            mBinding.etPhone.setText(PrefsUtils.getInstance().getString("mine_phone"))
                            mBinding.llCardNumber.visibility = View.VISIBLE
                            mBinding.llTime.visibility = View.GONE
                            mBinding.tvInfo.visibility = View.VISIBLE
                            mBinding.tvRole.text = "业主"
                        } else if (text == "家属") {
                            role = "2"
                            mBinding.llName.visibility = View.VISIBLE
                            mBinding.llPhoneLine.visibility = View.VISIBLE
                            mBinding.etPhone.setText(PrefsUtils.getInstance().getString("mine_phone"))
                            mBinding.llCardNumber.visibility = View.GONE
                            mBinding.llTime.visibility = View.GONE
                            mBinding.tvInfo.visibility = View.VISIBLE
                            mBinding.tvRole.text = "家属"
                        } else if (text == "租客") {
                            role = "3"
                            mBinding.llName.visibility = View.VISIBLE
                            mBinding.llPhoneLine.visibility = View.VISIBLE
                            mBinding.etPhone.setText(PrefsUtils.getInstance().getString("mine_phone"))
                            mBinding.llCardNumber.visibility = View.GONE
                            mBinding.llTime.visibility = View.VISIBLE
                            mBinding.tvInfo.visibility = View.VISIBLE
                            mBinding.tvRole.text = "租客"
                        }

                    }
                })
                .positiveText("取消")
                .positiveColorRes(R.color.colorPrimary)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showTimeDialog() {
        // The picker opens on today's date.
        val dialog = XDatePickDialog(this,
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val c = Calendar.getInstance()
                // Only the year, month and day are set, so the calendar keeps the current time of
                // day. Picking at 14:30:05 gives newDate "yyyy-MM-dd 14:30:05" with the chosen
                // day, while tvTime shows only "yyyy-MM-dd".
                c.set(year, monthOfYear, dayOfMonth)
                val format = "yyyy-MM-dd";
                val time = DateFormat.format(format, c).toString();
                newDate = DateFormat.format("yyyy-MM-dd HH:mm:ss", c).toString();
                mBinding.tvTime.text = time
            },
            Calendar.getInstance().get(Calendar.YEAR) + 0,
            Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )
        // The earliest date allowed is today; the next call sets the latest date through
        // XDatePickDialog.
        dialog.setminDateToday() //最小时间当前
        dialog.setmaxDate(1, 5)
        dialog.show()
    }

    override
    fun getLayoutId(): Int {
        return R.layout.add_new_house_activity
    }

    override fun loadData() {
    }

    override fun onResume() {
        super.onResume()
        // The page start and resume calls here pair with the page end and pause calls in onPause,
        // so each visible period of the screen is counted once.
        MobclickAgent.onPageStart("添加房屋")
        MobclickAgent.onResume(this@AddNewHouseActivity)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("添加房屋")
        MobclickAgent.onPause(this@AddNewHouseActivity)
    }

    fun showSimpleDialog(houseUserIdRemove: String) {
        try {
            // With autoDismiss and outside-touch cancel both off, and the key listener reporting
            // the back key as handled, the dialog closes only through its two buttons.
            val dialog = MaterialDialog.Builder(this)
                .customView(R.layout.custome_dialog_delete_user_item, false)
                .autoDismiss(false)
                .canceledOnTouchOutside(false)
                .keyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
                .show()

            // The custom layout must contain tv_left and tv_right; if either is missing, the
            // exception is caught below and only printed.
            val v = dialog.customView

            val cancelButton = v!!.findViewById<TextView>(R.id.tv_left)
            val okButton = v!!.findViewById<TextView>(R.id.tv_right)

            cancelButton.setOnClickListener { dialog.dismiss() }
            // The dialog closes before the request starts, so a failed delete only shows a toast
            // and the user must open the dialog again to retry.
            okButton.setOnClickListener {
                dialog.dismiss()
                // On success the screen finishes and leaves reloading to whatever opened it;
                // errors are shown as the throwable's text.
                viewModel.attemptToDeleteHouseUser(houseUserIdRemove)
                    .compose(bindToLifecycle())
                    .subscribe(Consumer { finish() }, Consumer { toast(it.toString()) })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
