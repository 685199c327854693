/*
 * Lets the user pick a role and a validity end date, then passes both to BindingHouseNewActivity.
 * Clicks go through onClick: the three role rows set selectRole and refresh the check icons, the
 * date row opens a picker that may overwrite selectDate, and the next button validates before
 * launching. selectDate starts from the same offset date that the picker uses as its minimum. An
 * RxBus subscription started in initView closes the page once house binding reports that it has
 * finished.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent
import android.text.format.DateFormat
import android.view.View

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.SelectIdentifyActivityBinding
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.BuriedPointUtils
import com.sollenia.dsclient.helper.utils.CustomDateUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.helper.weight.XDatePickDialog
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.home.viewmodel.IdentifyAuthentionViewModel
import com.sollenia.dsclient.view.mine.BindingHouseNewActivity
import com.sollenia.dsclient.view.util.TextUtils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Calendar
import java.util.Date

import javax.inject.Inject

class SelectIndentifyActivity : BaseActivity<SelectIdentifyActivityBinding>() {
    /**
     * Always holds a yyyy-MM-dd string. It is set in initView before any click and is only
     * replaced by a picker result that passes the check.
     */
    private var selectDate = ""
    /**
     * Empty until a role row is tapped, then "1", "2" or "3". The value is forwarded unchanged as
     * the role extra.
     */
    private var selectRole = ""

    @Inject
    lateinit var viewModel: IdentifyAuthentionViewModel

    override fun initView() {
        getComponent().inject(this)
        mBinding.presenter = this
        initBackToolbar(mBinding.toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black, true
        )
        // The default expiry comes from the same getNewDate(Date(), 2, 6) call that the picker
        // uses as its minimum, so the shown default matches the picker's floor. This is the value
        // sent if the picker is never opened.
        selectDate = CustomDateUtils.parseDate(CustomDateUtils.getNewDate(Date(), 2, 6), "yyyy-MM-dd")
        mBinding.selectIdentifyDateTxt.text = "有效期到：$selectDate"

        //调起RXBUS
        operateBus()

    }

    override fun loadData() {
        //埋点记录页面访问
        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_ID_FROM_SHOW, BuriedPointUtils.I_TYPE_VIEW, true)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            //选择日期
            R.id.select_identify_date -> showBirthdayDialog()

            //选择业主
            R.id.select_identify_yezhu_layout -> {
                // The code is stored first because selectRole() reads this field to decide which
                // icon is switched on.
                selectRole = "1"
                selectRole()
            }

            //选择家属
            R.id.select_identify_jiashu_layout -> {
                selectRole = "2"
                selectRole()
            }

            //选择租户
            R.id.select_identify_zuhu_layout -> {
                selectRole = "3"
                selectRole()
            }

            //下一步
            R.id.select_identify_btn_next -> nextSelectHouse()
        }
    }

    private fun nextSelectHouse() {
        // Checks run in this order: network, repeat tap, then role. A missing role is therefore
        // only reported on a usable network and a non-repeated tap. The date needs no check
        // because it always has a value.
        if (SystemUtil.isWeakNetwork()) {
            toast("当前网络不可用，请检查网络")
            return
        }
        if (isFastDoubleClick()) {
            return
        }
        if (TextUtils.isEmpty(selectRole)) {
            toast("请选择身份")
            return
        }

        // Only the value 2 is advanced to 3. Any other value of this shared flag is left as it is.
        if (MemCache.identifyAndBindHouseEventActivity == 2) {
            MemCache.identifyAndBindHouseEventActivity = 3
        }

        //埋点记录下一步按钮点击
        BuriedPointUtils.noPropsBuriedPoint(BuriedPointUtils.HOUSE_ID_FROM_BTN_CK, BuriedPointUtils.I_TYPE_CLICK, true)
        val intent = Intent(this, BindingHouseNewActivity::class.java)
        intent.putExtra(BindingHouseNewActivity.ROLE_INTENT, selectRole)
        intent.putExtra(BindingHouseNewActivity.TIME_INTENT, selectDate)
        startActivity(intent)
    }

    private fun selectRole() {
        // Each code turns exactly one of the three icons on. A value outside "1" to "3", such as
        // the initial empty string, leaves all icons unchanged.
        when (selectRole) {

            //业主
            "1" -> {
                mBinding.selectIdentifyYezhuImg.setImageResource(R.mipmap.new_select_house_on_icon)
                mBinding.selectIdentifyJiashuImg.setImageResource(R.mipmap.new_select_house_no_icon)
                mBinding.selectIdentifyZuhuImg.setImageResource(R.mipmap.new_select_house_no_icon)
            }

            //家属
            "2" -> {
                mBinding.selectIdentifyYezhuImg.setImageResource(R.mipmap.new_select_house_no_icon)
                mBinding.selectIdentifyJiashuImg.setImageResource(R.mipmap.new_select_house_on_icon)
                mBinding.selectIdentifyZuhuImg.setImageResource(R.mipmap.new_select_house_no_icon)
            }

            //租户
            "3" -> {
                mBinding.selectIdentifyYezhuImg.setImageResource(R.mipmap.new_select_house_no_icon)
                mBinding.selectIdentifyJiashuImg.setImageResource(R.mipmap.new_select_house_no_icon)
                mBinding.selectIdentifyZuhuImg.setImageResource(R.mipmap.new_select_house_on_icon)
            }
        }

    }

    private fun showBirthdayDialog() {
        val date = CustomDateUtils.getNewDate(Date(), 2, 6)
        // 以当前日期作为初始日期
        val dialog = XDatePickDialog(this, { _, year, month, dayOfMonth ->
            // yyyy-MM-dd 格式化日期
            val calendar = Calendar.getInstance()
            // Calendar.set takes a zero-based month, the same base as the Calendar.MONTH value
            // passed below as the initial month.
            calendar.set(year, month, dayOfMonth)
            val dateStr = DateFormat.format("yyyy-MM-dd", calendar) as String
            val moreThan = CustomDateUtils.moreThanToday(dateStr)
            // A rejected pick only shows a toast. selectDate and the label keep their previous
            // values.
            if (moreThan) {
                toast("有效期不能选择小于等于当前日期")
                return@XDatePickDialog
            }
            selectDate = dateStr
            mBinding.selectIdentifyDateTxt.text = "有效期到：$selectDate"

        }, Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH),
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        )

        dialog.setMinDate(date.time)
        // The allowed range runs from one second before now to the start of the day six months
        // from today. That upper bound is turned into epoch millis at a fixed +08:00 offset, not
        // the device time zone.
        dialog.setDateDistance(System.currentTimeMillis()-(1000), (LocalDate.now().plusMonths(6).atStartOfDay().toInstant(ZoneOffset.ofHours(8)).toEpochMilli()))

        dialog.show()
    }

    //RXBUS 监听绑定房屋完成后关闭页面
    private fun operateBus() {
        try {
            // Every bus event is cast to String, and only the bind-finished string closes the
            // page; other strings are ignored. bindToLifecycle ends the subscription along with
            // this activity. The try/catch only covers errors thrown while the chain is built.
            RxBus.getDefault().toObservable()
                .map { t -> t as String }
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle()).subscribe {
                    when (it) {
                        "BIND_HOUSE_FINISHED_FROM_ACTIVITY_ChooseCommunityListActivity" -> {
                            finish()
                        }
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Writes empty strings to the shared city name and code keys on destroy. This happens
        // whether the page was left with back or through the bus-triggered finish.
        PrefsUtils.getInstance().putString(ChooseCityActivity.CURRENT_SELECT_CITY_NAME, "")
        PrefsUtils.getInstance().putString(ChooseCityActivity.CURRENT_SELECT_CITY_CODE, "")
    }

    override fun getLayoutId(): Int {
        return R.layout.select_identify_activity
    }
}
