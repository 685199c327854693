/*
 * Lets a user top up a house's prepaid balance, either into the comprehensive pool (the config
 * whose depositType is "4") or into one special item (any other depositType). initData asks the
 * request view model for the deposit configuration. The raymentDetail observer splits that
 * configuration, picks a layout, and posts the starting tab and items. The tab, preset and
 * text-field observers then keep mViewModel.totalPrice and the total label in step. Pressing pay
 * runs checkDepositConfig, and only its successful result opens PaymentOrderActivity with that
 * total and the chosen charge item.
 */
package com.brireno.modelpropertypayment.ui.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brireno.common.network.Error
import com.brireno.common.util.event.BuryingPointEvent
import com.brireno.modelpropertypayment.R
import com.brireno.modelpropertypayment.app.base.BaseDBActivity
import com.brireno.modelpropertypayment.app.ext.finishView
import com.brireno.modelpropertypayment.app.ext.loadServiceInit
import com.brireno.modelpropertypayment.app.ext.showError
import com.brireno.modelpropertypayment.app.utils.BuryingPointUtils
import com.brireno.modelpropertypayment.app.utils.DecimalDigitsInputFilter
import com.brireno.modelpropertypayment.app.utils.Decoration
import com.brireno.modelpropertypayment.app.utils.DistanceUtils
import com.brireno.modelpropertypayment.app.utils.StatusBarUtil
import com.brireno.modelpropertypayment.app.utils.ToastUtil
import com.brireno.modelpropertypayment.data.model.bean.DepositConBean
import com.brireno.modelpropertypayment.data.model.bean.HouseAcctbillBean
import com.brireno.modelpropertypayment.databinding.ActivityPreStoredRechargeBinding
import com.brireno.modelpropertypayment.ui.adapter.ComprehensivePaymentAdapter
import com.brireno.modelpropertypayment.ui.adapter.DialogSelectDepositAccountAdapter
import com.brireno.modelpropertypayment.ui.adapter.PrestoreAdapter
import com.brireno.modelpropertypayment.viewmodel.request.RequestPreStoredRechargeViewModel
import com.brireno.modelpropertypayment.viewmodel.state.PreStoredRechargeViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.ext.view.gone
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus

/**
 * mViewModel holds the state the observers below share: the selected tab, the selected special
 * item, totalPrice and the once-per-typing event flags. The request view model holds the fetched
 * configuration (raymentDetail) and the pre-payment check result (checkDepositConfig).
 */
class PreStoredRechargeActivity : BaseDBActivity<PreStoredRechargeViewModel, ActivityPreStoredRechargeBinding>() {

    val requestPreStoredRechargeViewModel: RequestPreStoredRechargeViewModel by viewModels()
    /**
     * houseId and projectId are read from the launching intent and are only passed to
     * checkDepositConfig; the payment and records screens take their ids from record instead.
     */
    private var houseId: String = ""
    private var projectId: String = ""
    /**
     * Replaced in initView by the parcelable extra, so it can become null there; every later use
     * goes through ?. and getDepositConfig receives it as it is.
     */
    var record: HouseAcctbillBean.Record? = HouseAcctbillBean.Record()
    /**
     * Written only by the selectedSpecialItem observer. The special preset observer copies a
     * preset amount into the total only while this is 0, so an auto-selected preset cannot
     * override the ￥0.00 shown in the message states.
     */
    var isgtnh: Int = 0 //0常规流程 1未配置 2出错 3暂无需要缴纳的费用
    /**
     * Preset amounts for the comprehensive pool; its selectedItem is observed below to fill the
     * field-free total.
     */
    val comprehensivePaymentAdapter: ComprehensivePaymentAdapter by lazy {
        ComprehensivePaymentAdapter(this)
    }

    /**
     * Preset amounts for the currently selected special item, reloaded each time that item
     * changes.
     */
    val prestoreAdapter: PrestoreAdapter by lazy {
        PrestoreAdapter(this)
    }

    companion object {
        /**
         * Intent extra key under which the caller passes the HouseAcctbillBean.Record for the
         * house.
         */
        val HOUSE_ACCTBILL_KEY = "house_acctbill_key"
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout's click variable is bound to ProxyClick, so taps in the layout reach the
        // methods at the end of this class.
        mDatabind.click = ProxyClick()
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        val titleBar = mDatabind.titleBar
        val ivBack = titleBar.findViewById<ImageView>(R.id.iv_back)
        ivBack.finishView(this)
        val tvTitle = titleBar.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "预存充值"
        addLoadingObserve(requestPreStoredRechargeViewModel)
        houseId = intent.getStringExtra(PaymentRecordsActivity.HOUSE_ID).toString()
        projectId = intent.getStringExtra(PaymentRecordsActivity.PROJECT_ID).toString()
        // The record supplies the displayed project and room names and, through initData, the
        // argument of every configuration fetch.
        record = intent.getParcelableExtra(HOUSE_ACCTBILL_KEY)
        mDatabind.tvProject.text = record?.projectName
        mDatabind.tvHouseName.text = record?.roomName
        //综合处理样式
        val rvComprehensivePayment = mDatabind.rvAmountOfMoney
        // Both amount fields get the same DecimalDigitsInputFilter setup; the text watchers below
        // still clear a lone "." on their own.
        mDatabind.etAmountOfMoney.filters =
            DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(100, 2))
        mDatabind.etPrestoreOfMoney.filters =
            DecimalDigitsInputFilter.getFilters(DecimalDigitsInputFilter(100, 2))
        rvComprehensivePayment.adapter = comprehensivePaymentAdapter
        // Both preset lists are three-column grids whose 15dp spacing is converted to pixels for
        // the current screen density.
        rvComprehensivePayment.layoutManager = GridLayoutManager(this, 3)
        rvComprehensivePayment.addItemDecoration(
            Decoration.GridDecoration(
                3,
                DistanceUtils.dip2px(this, 15.0f),
                false
            )
        )
        //专项处理
        val rvPrestore = mDatabind.rvPrestore
        rvPrestore.adapter = prestoreAdapter
        rvPrestore.layoutManager = GridLayoutManager(this, 3)
        rvPrestore.addItemDecoration(
            Decoration.GridDecoration(
                3,
                DistanceUtils.dip2px(this, 15.0f),
                false
            )
        )
        // Each tip is built as two HTML font runs, grey then orange, and rendered through
        // Html.fromHtml; the same buffer variable is rebuilt for each of the three tips.
        var buffer: StringBuffer =
            StringBuffer().append("<font color='#999999'>综合预存费用可支持抵扣该房屋</font>")
                .append("<font color='#FC9200'>所有可代收的费用！</font>")
        mDatabind.tvTipComprehensivePreStorage.text = Html.fromHtml(buffer.toString())

        buffer = StringBuffer().append("<font color='#999999'>专项预存费用可支持抵扣该房屋</font>")
            .append("<font color='#FC9200'>对应的专项费用</font>")
        mDatabind.tvTipSpecial.text = Html.fromHtml(buffer.toString())
        buffer = StringBuffer().append("<font color='#999999'>费用只可支持抵扣该房屋</font>")
            .append("<font color='#FC9200'>对应的专项费用</font>")
        mDatabind.tvSelectTipContent.text = Html.fromHtml(buffer.toString())
        // The load service wraps clContent. Its retry callback re-runs initData in a coroutine on
        // the IO dispatcher, which issues the same getDepositConfig request as the first load.
        loadsir = mDatabind.clContent.loadServiceInit {
            //点击重试时触发的操作
            lifecycleScope.launch(Dispatchers.IO) {
                initData()
            }
        }

    }

    override fun createObserver() {
        // Runs whenever a special item is chosen: the first non-"4" config on load, a switch to
        // the special tab, or confirmation in the dialog. Items with an empty depositType are
        // ignored entirely. Types "1", "2" and "3" show the item's balance and the free-amount
        // field, while type "5" hides that field and decides its view from the first detail's
        // flag. Any other type leaves the label alone but still reloads the presets.
        mViewModel.selectedSpecialItem.observe(this) {
            if (it.depositType.isNotEmpty()) {
                when (it.depositType) {
                    "1" -> {
                        // The balance is shown as reported unless it is exactly the string "0",
                        // which is shown as 0.00. For example, "12.5" gives （余额：12.5元）, while
                        // "0.0" is shown unchanged.
                        mDatabind.tvSelectName.text = "物业服务费 ${
                            if (it.currentItemBalance != "0") "（余额：${it.currentItemBalance}元）" else "（余额：0.00元）"
                        }"
                        mDatabind.ivType.setImageResource(R.mipmap.wyfwf_icon)
                        mDatabind.etPrestoreOfMoney.visible()
                        mDatabind.tvYuan.visible()
                        mDatabind.tupo.visibility = View.GONE
                        mDatabind.rvPrestore.visible()
                        // A plain item always returns to the normal flow, which clears a message
                        // state left behind by a type "5" item.
                        isgtnh = 0
                    }

                    "2" -> {
                        mDatabind.tvSelectName.text = "水费代收 ${
                            if (it.currentItemBalance != "0") "（余额：${it.currentItemBalance}元）" else "（余额：0.00元）"
                        }"
                        mDatabind.ivType.setImageResource(R.mipmap.sf_icon)
                        mDatabind.etPrestoreOfMoney.visible()
                        mDatabind.tvYuan.visible()
                        mDatabind.tupo.visibility = View.GONE
                        mDatabind.rvPrestore.visible()
                        isgtnh = 0
                    }

                    "3" -> {
                        mDatabind.tvSelectName.text = "电费代收 ${
                            if (it.currentItemBalance != "0") "（余额：${it.currentItemBalance}元）" else "（余额：0.00元）"
                        }"
                        mDatabind.ivType.setImageResource(R.mipmap.df_icon)
                        mDatabind.etPrestoreOfMoney.visible()
                        mDatabind.tvYuan.visible()
                        mDatabind.tupo.visibility = View.GONE
                        mDatabind.rvPrestore.visible()
                        isgtnh = 0
                    }

                    "5" -> {
                        mDatabind.tvSelectName.text = "公摊能耗费"
                        mDatabind.ivType.setImageResource(R.mipmap.nh_icon)
                        mDatabind.etPrestoreOfMoney.gone()
                        mDatabind.tvYuan.gone()
                        // Only the first detail's flag is read. A flag of 0 shows the presets; 1,
                        // -1 and 2 hide them, show a message in tupo/textvs and zero the total.
                        // Any other flag, or an empty detail list, leaves the views and isgtnh as
                        // they were.
                        if (it.depositDetailConfigVo.isNotEmpty()) {
                            if (it.depositDetailConfigVo[0]?.flag == 0) {
                                mDatabind.rvPrestore.visibility = View.VISIBLE
                                mDatabind.tupo.gone()
                                isgtnh = 0
                            } else if (it.depositDetailConfigVo[0]?.flag == 1) {
                                mDatabind.rvPrestore.gone()
                                mDatabind.tupo.visibility = View.VISIBLE
                                mDatabind.textvs.text = "预存金额未配置，请联系管家"
                                mDatabind.tvTotalPrice.text = "￥0.00"
                                mViewModel.totalPrice = "0"
                                isgtnh = 1
                            } else if (it.depositDetailConfigVo[0]?.flag == -1) {
                                mDatabind.rvPrestore.gone()
                                mDatabind.tupo.visibility = View.VISIBLE
                                mDatabind.textvs.text = "预存金额出错，请联系管家"
                                mDatabind.tvTotalPrice.text = "￥0.00"
                                mViewModel.totalPrice = "0"
                                isgtnh = 2
                            } else if (it.depositDetailConfigVo[0]?.flag == 2) {
                                mDatabind.rvPrestore.gone()
                                mDatabind.tupo.visibility = View.VISIBLE
                                mDatabind.textvs.text = "暂无需要缴纳的费用"
                                mDatabind.tvTotalPrice.text = "￥0.00"
                                mViewModel.totalPrice = "0"
                                isgtnh = 3
                            }
                        }
                    }
                }
                // Presets are reloaded for every type, including the message states where
                // rvPrestore is hidden; auto-selecting a preset there leaves the total untouched
                // because isgtnh is not 0.
                prestoreAdapter.setData(it.depositDetailConfigVo)
                // The first preset is pre-selected only while the special tab is active, and that
                // selection sets the total through the observer below.
                if (mViewModel.selectedType.value == mViewModel.SPECIAL) {
                    if (it.depositDetailConfigVo.isNotEmpty()) {
                        prestoreAdapter.selectedItem.postValue(it.depositDetailConfigVo.first())
                    }
                }
            }
        }
        // Handles a preset tap or auto-selection on the special tab. A preset with an amount
        // re-arms isUploadSpecial, so the next typed amount reports the other-amount click again.
        // It also clears the typed field and makes that amount the total. When a posted item's
        // amount is empty, the field is left untouched and only the grid is redrawn.
        prestoreAdapter.selectedItem.observe(this) {
            if (mViewModel.selectedType.value == mViewModel.SPECIAL) {
                if (it.amount != "") {
                    mViewModel.isUploadSpecial = false
                }
                if (it.amount.isNotEmpty()) {
                    // Clearing the field fires the text watcher with empty text, which zeroes
                    // totalPrice and greys the button. The next lines then overwrite both with the
                    // preset amount, so this order must stay.
                    mDatabind.etPrestoreOfMoney.setText("")
                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_00a661)
                    if (isgtnh == 0) {
                        mDatabind.tvTotalPrice.text = "￥" + it.amount
                        mViewModel.totalPrice = it.amount
                    }
                }
                // Redraws the whole grid after every selection change on the special tab.
                prestoreAdapter.notifyDataSetChanged()
            }
        }
        mDatabind.etPrestoreOfMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs after every edit, including edits made by setText inside this method and by the
            // preset observer above.
            override fun afterTextChanged(s: Editable?) {
                // A lone decimal point is cleared and the method returns; the clearing re-enters
                // this watcher with empty text, which resets the total.
                if (mDatabind.etPrestoreOfMoney.text.toString() == ".") {
                    mDatabind.etPrestoreOfMoney.setText("")
                    return
                }
                if (mDatabind.etPrestoreOfMoney.text.isNotEmpty()) {
                    // The other-amount click event is posted once per typing session; only
                    // choosing a preset with an amount re-arms it.
                    if (!mViewModel.isUploadSpecial) {
                        EventBus.getDefault()
                            .post(
                                BuryingPointEvent(
                                    BuryingPointUtils.SERVEPAY_SOMEPAY_OTHER_COIN_CK,
                                    BuryingPointUtils.I_TYPE_CLICK
                                )
                            )
                        mViewModel.isUploadSpecial = true
                    }
                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_00a661)
                    mDatabind.tvTotalPrice.text = "￥" + mDatabind.etPrestoreOfMoney.text
                    mViewModel.totalPrice = mDatabind.etPrestoreOfMoney.text.toString()
                    // Typing replaces any preset selection with a blank item, so no preset stays
                    // highlighted next to a typed amount.
                    prestoreAdapter.selectedItem.postValue(
                        DepositConBean.DepositConfigVo.DepositDetailConfigVo()
                    )
                    // The cap comes from the selected special item's maxBalance and is skipped
                    // when that is null or empty. Example: with maxBalance "500" and input "600",
                    // the field becomes "500", the cursor moves to 3 and the total shows ￥500. The
                    // setText re-enters this watcher, where 500 > 500 fails and 500 > 0 turns the
                    // button green, so the recursion stops. An input of "0" greys the button while
                    // the total reads ￥0.
                    mViewModel.selectedSpecialItem.value?.let {
                        if (it.maxBalance != null) {
                            if (it.maxBalance.isNotEmpty()) {
                                //balance balance超过最大值那么就将输入的值改为最大值
                                if (mDatabind.etPrestoreOfMoney.text.toString()
                                        .toDouble() > it.maxBalance.toDouble()
                                ) {
                                    mDatabind.etPrestoreOfMoney.setText(it.maxBalance)
                                    mDatabind.etPrestoreOfMoney.setSelection(it.maxBalance.length)
                                    mDatabind.tvTotalPrice.text = "￥" + it.maxBalance
                                    mViewModel.totalPrice = it.maxBalance
                                } else if (mDatabind.etPrestoreOfMoney.text.toString()
                                        .toDouble() > 0
                                ) {
                                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_00a661)
                                } else {
                                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_ed)
                                }
                            }
                        }
                    }
                } else {
                    // With an empty field, the total and totalPrice go to zero and the button
                    // greys, so the totalPrice check will refuse pay.
                    mDatabind.tvTotalPrice.text = "￥0"
                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_ed)
                    mViewModel.totalPrice = "0"
                }
            }
        })

        mViewModel.titleType.observe(this) {
            when (it) {
                mViewModel.COMPREHENSIVE_AND_SPECIAL -> {
                }

                mViewModel.COMPREHENSIVE -> {
                }

                mViewModel.SPECIAL -> {
                }
            }
        }
        // Runs on every tab change, including the first one posted by the raymentDetail observer.
        // It resets the comprehensive field, the total and the comprehensive selection before
        // laying out the chosen tab. Only etAmountOfMoney is cleared here; the special field is
        // not.
        mViewModel.selectedType.observe(this) {
            mDatabind.etAmountOfMoney.setText("")
            mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_ed)
            mDatabind.tvTotalPrice.text = "￥0"
            comprehensivePaymentAdapter.selectedItem.postValue(
                DepositConBean.DepositConfigVo.DepositDetailConfigVo()
            )
            // Comprehensive tab: posts the page-view event, shows the comprehensive block, swaps
            // tab colors and indicators, then re-selects the first comprehensive preset, which
            // restores its amount as the total.
            if (it.equals(mViewModel.COMPREHENSIVE)) {
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.SERVEPAY_PREPAY_TOTAL_PAGE_SW,
                        BuryingPointUtils.I_TYPE_VIEW
                    )
                )
                mDatabind.clComprehensivePreStorage.setVisibility(View.VISIBLE)
                mDatabind.clSpecial.setVisibility(View.GONE)
                mDatabind.tvSpecial.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_00A862
                    )
                )
                mDatabind.tvComprehensive.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_333333
                    )
                )
                mDatabind.viewSpecial.setVisibility(View.GONE)
                mDatabind.viewComprehensive.setVisibility(View.VISIBLE)
                mDatabind.imageView2.setImageResource(R.mipmap.pre_top_right)
                if (comprehensivePaymentAdapter.data.isNotEmpty()) {
                    comprehensivePaymentAdapter.selectedItem.postValue(comprehensivePaymentAdapter.data.first())
                }
            } else if (it.equals(mViewModel.SPECIAL)) {
                // Special tab: posts the page-view event, shows the special block and swaps the
                // colors, indicators and header image the other way.
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.SERVEPAY_PREPAY_SOME_PAGE_SW,
                        BuryingPointUtils.I_TYPE_VIEW
                    )
                )
                mDatabind.clComprehensivePreStorage.setVisibility(View.GONE)
                mDatabind.clSpecial.setVisibility(View.VISIBLE)
                mDatabind.tvComprehensive.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_00A862
                    )
                )
                mDatabind.tvSpecial.setTextColor(
                    ContextCompat.getColor(
                        this, R.color.color_333333
                    )
                )
                mDatabind.viewComprehensive.setVisibility(View.GONE)
                mDatabind.viewSpecial.setVisibility(View.VISIBLE)
                mDatabind.imageView2.setImageResource(R.mipmap.pre_top_left)
                // Rebuilds the special selection from the fetched data. The first config whose
                // depositType is not "4" becomes the selected special item and its first preset is
                // selected; isSpecial skips later ones. If no data has arrived yet, nothing is
                // selected.
                val value = requestPreStoredRechargeViewModel.raymentDetail.value
                if (value != null && value.data != null && value.data.depositConfigVo != null) {
                    var isSpecial = false
                    value.data.depositConfigVo.forEach { it2 ->
                        if (it2.depositType != "4") {
                            if (!isSpecial) {
                                isSpecial = true
                                mViewModel.selectedSpecialItem.postValue(it2)
                                // setData runs immediately, so prestoreAdapter.data already holds
                                // the new list when it is checked on the next line. The
                                // selectedSpecialItem observer loads the same list again once the
                                // post is delivered.
                                prestoreAdapter.setData(it2.depositDetailConfigVo)
                                if (prestoreAdapter.data.isNotEmpty()) {
                                    prestoreAdapter.selectedItem.postValue(prestoreAdapter.data.first())
                                }
                            }
                        }

                    }
                }
            }
        }

        // A comprehensive preset with an amount re-arms the other-amount event even on the special
        // tab. The field clear, total and redraw happen only while the comprehensive tab is
        // selected. Example: a preset "200" clears the field, which makes the watcher zero the
        // total, and then sets the total to ￥200 and totalPrice to "200".
        comprehensivePaymentAdapter.selectedItem.observe(this) {
            if (it.amount != "") {
                mViewModel.isUploadComprehensive = false
            }
            if (mViewModel.selectedType.value == mViewModel.COMPREHENSIVE) {
                if (it.amount.isNotEmpty()) {
                    mDatabind.etAmountOfMoney.setText("")
                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_00a661)
                    mDatabind.tvTotalPrice.text = "￥" + it.amount
                    mViewModel.totalPrice = it.amount
                }
                comprehensivePaymentAdapter.notifyDataSetChanged()
            }
        }
        mDatabind.etAmountOfMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // A lone decimal point is cleared and the method returns; re-entry with empty text
                // resets the total.
                if (mDatabind.etAmountOfMoney.text.toString() == ".") {
                    mDatabind.etAmountOfMoney.setText("")
                    return
                }
                if (mDatabind.etAmountOfMoney.text.isNotEmpty()) {
                    // One click event per typing session, re-armed by choosing a comprehensive
                    // preset with an amount.
                    if (!mViewModel.isUploadComprehensive) {
                        EventBus.getDefault()
                            .post(
                                BuryingPointEvent(
                                    BuryingPointUtils.SERVEPAY_TOTALPAY_OTHER_COIN_CK,
                                    BuryingPointUtils.I_TYPE_CLICK
                                )
                            )
                        mViewModel.isUploadComprehensive = true
                    }
                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_00a661)
                    mDatabind.tvTotalPrice.text = "￥" + mDatabind.etAmountOfMoney.text
                    mViewModel.totalPrice = mDatabind.etAmountOfMoney.text.toString()
                    // Clears the preset highlight; the observer leaves the field alone because it
                    // only clears it for an item with a non-empty amount.
                    comprehensivePaymentAdapter.selectedItem.postValue(
                        DepositConBean.DepositConfigVo.DepositDetailConfigVo()
                    )
                    // The cap comes from the last depositType "4" config, the same one the
                    // raymentDetail observer keeps. Example: with maxBalance "1000" and input
                    // "1200", the field becomes "1000" and the total ￥1000. The re-entered watcher
                    // then finds 1000 > 1000 false and stops.
                    requestPreStoredRechargeViewModel.raymentDetail.value?.data?.depositConfigVo?.lastOrNull { it2 -> it2.depositType == "4" }?.let {
                        if (it.maxBalance != null) {
                            if (it.maxBalance.isNotEmpty()) {
                                //balance/ balance超过最大值那么就将输入的值改为最大值
                                if (mDatabind.etAmountOfMoney.text.toString()
                                        .toDouble() > it.maxBalance.toDouble()
                                ) {
                                    mDatabind.etAmountOfMoney.setText(it.maxBalance)
                                    mDatabind.tvTotalPrice.text = "￥" + it.maxBalance
                                    mViewModel.totalPrice = it.maxBalance
                                    mDatabind.etAmountOfMoney.setSelection(it.maxBalance.length)
                                } else if (mDatabind.etAmountOfMoney.text.toString()
                                        .toDouble() > 0
                                ) {
                                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_00a661)
                                } else {
                                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_ed)
                                }
                            }
                        }
                    }
                } else {
                    // With an empty field, pay is disabled in look and totalPrice is "0", so the
                    // pay check refuses it.
                    mDatabind.tvPay.setBackgroundResource(R.drawable.shape_btn_bg_ed)
                    mDatabind.tvTotalPrice.text = "￥0"
                    mViewModel.totalPrice = "0"
                }
            }
        })
        // Result of getDepositConfig. On success, one pass over the configs keeps the last
        // depositType "4" config as depositConfig and posts only the first other config as the
        // selected special item. isSpecial records that such a config existed. Example: types "4",
        // "1", "2" make type 4 the comprehensive config and type 1 the selected special item, and
        // the both-kinds branch runs.
        requestPreStoredRechargeViewModel.raymentDetail.observe(this) {
            if (it.isSuccess) {
                loadsir.showSuccess()
                var isSpecial = false
                var depositConfig: DepositConBean.DepositConfigVo? = null
                val depositConfigVo = it.data?.depositConfigVo
                if (it.data != null && depositConfigVo != null) {
                    depositConfigVo.forEach { it2 ->
                        if (it2.depositType == "4") {
                            depositConfig = it2
                        } else {
                            if (!isSpecial) {
                                mViewModel.selectedSpecialItem.postValue(it2)
                            }
                            isSpecial = true

                        }
                    }
                }
                //综合专项
                if (depositConfig != null && isSpecial) {
                    // Both kinds exist: the tabs are shown, and the comprehensive balance and
                    // presets are loaded with the first preset pre-selected.
                    mDatabind.llTitle.visible()
                    mDatabind.clSpecial.visible()
                    // The tab observer resets the comprehensive selection and then re-selects the
                    // first comprehensive preset itself; setData has already run, so the tab ends
                    // with that preset chosen.
                    mViewModel.selectedType.postValue(mViewModel.COMPREHENSIVE)
                    mDatabind.tvBalance.text =
                        "预存充值（余额：${depositConfig?.currentItemBalance}元）"
                    comprehensivePaymentAdapter.setData(depositConfig?.depositDetailConfigVo)

                    if (depositConfig?.depositDetailConfigVo?.isNotEmpty() == true) {
                        comprehensivePaymentAdapter.selectedItem.postValue(
                            depositConfig?.depositDetailConfigVo?.first()
                        )
                    }
                }
                //仅支持综合
                else if (depositConfig != null && !isSpecial) {
                    // Only comprehensive: the tab switcher and header image are hidden and a
                    // single label is shown; the balance and presets load as in the both-kinds
                    // case.
                    mDatabind.imageView2.gone()
                    mDatabind.llZh.gone()
                    mDatabind.llZx.gone()
                    mDatabind.tvOne.visible()
                    mDatabind.tvOne.text = "综合预存"
                    mViewModel.selectedType.postValue(mViewModel.COMPREHENSIVE)
                    mDatabind.tvBalance.text =
                        "预存充值（余额：${depositConfig?.currentItemBalance}元）"
                    comprehensivePaymentAdapter.setData(depositConfig?.depositDetailConfigVo)

                    if (depositConfig?.depositDetailConfigVo?.isNotEmpty() == true) {
                        comprehensivePaymentAdapter.selectedItem.postValue(
                            depositConfig?.depositDetailConfigVo?.first()
                        )
                    }
                }
                //仅支持专项
                else if (depositConfig == null && isSpecial) {
                    // Only special: the tab switcher is hidden and the special tab is posted,
                    // whose observer selects the first special config and its first preset. If the
                    // list holds neither kind, none of the three branches runs.
                    mDatabind.imageView2.gone()
                    mDatabind.llZh.gone()
                    mDatabind.llZx.gone()
                    mDatabind.llTitle.visible()
                    mDatabind.tvOne.setVisibility(View.VISIBLE)
                    mDatabind.tvOne.text = "专项预存"
                    mViewModel.selectedType.postValue(mViewModel.SPECIAL)
                }
            } else {
                // On failure, all content is hidden and the empty card is shown. Network or
                // timeout errors show the load service's error page, whose retry re-runs initData;
                // any other error only shows a toast.
                mDatabind.clComprehensivePreStorage.setVisibility(View.GONE)
                mDatabind.clSpecial.setVisibility(View.GONE)
                mDatabind.llTitle.setVisibility(View.GONE)
                mDatabind.clBottom.setVisibility(View.GONE)
                mDatabind.cvPrestoreNull.setVisibility(View.VISIBLE)
                if (it.errorCode == Error.NETWORK_ERROR.key || it.errorCode == Error.TIMEOUT_ERROR.key) {
                    showError(loadsir)
                } else {
                    ToastUtil.showMsg(this, "无法获取缴费明细，请稍后重试")
                }
            }
        }
        // Result of the pre-payment check started by pay(). On success, it posts the submit event
        // for the current tab, refuses a total of zero or less, and otherwise builds the
        // PaymentOrderActivity intent. On failure, it shows the server message and stays on this
        // screen.
        requestPreStoredRechargeViewModel.checkDepositConfig.observe(this) {
            if (it.isSuccess) {
                if (mViewModel.selectedType.value == mViewModel.COMPREHENSIVE) {
                    EventBus.getDefault().post(
                        BuryingPointEvent(
                            BuryingPointUtils.SERVEPAY_TOTALPAY_SUB_CK,
                            BuryingPointUtils.I_TYPE_CLICK
                        )
                    )
                } else {
                    EventBus.getDefault().post(
                        BuryingPointEvent(
                            BuryingPointUtils.SERVEPAY_SOMEPAY_SUB_CK,
                            BuryingPointUtils.I_TYPE_CLICK
                        )
                    )
                }
                // totalPrice holds the raw field text or preset amount, so "0" and "0.00" are
                // refused here while "0.01" passes.
                if (mViewModel.totalPrice.toDouble() <= 0) {
                    ToastUtil.showMsg(this, "请输入金额")
                    return@observe
                }
                val startIntent = Intent(this, PaymentOrderActivity::class.java)
                if (mViewModel.selectedType.value == mViewModel.COMPREHENSIVE) {
                    // Comprehensive: the charge item name, id and customer come from the
                    // depositType "4" config. If there are several, later ones overwrite earlier
                    // extras, matching the last-one-wins choice elsewhere.
                    requestPreStoredRechargeViewModel.raymentDetail.value?.data?.depositConfigVo?.forEach { it2 ->
                        if (it2.depositType == "4") {
                            startIntent.putExtra(
                                PaymentOrderActivity.CHARGE_ITEM_NAME,
                                it2.chargeItemName
                            )
                            startIntent.putExtra(
                                PaymentOrderActivity.CHARGE_ITEM_ID,
                                it2.chargeItemId
                            )
                            startIntent.putExtra(
                                PaymentOrderActivity.CUSTOMER_ID,
                                it2.customerId
                            )
                            startIntent.putExtra(PaymentOrderActivity.K_SOURCE, "prepay_total")
                        }
                    }
                } else {
                    // Special: the charge item comes from the selected special item set by the tab
                    // logic or the dialog.
                    startIntent.putExtra(PaymentOrderActivity.K_SOURCE, "prepay_single")
                    startIntent.putExtra(
                        PaymentOrderActivity.CHARGE_ITEM_NAME,
                        mViewModel.selectedSpecialItem.value?.chargeItemName
                    )
                    startIntent.putExtra(
                        PaymentOrderActivity.CHARGE_ITEM_ID,
                        mViewModel.selectedSpecialItem.value?.chargeItemId
                    )
                    startIntent.putExtra(
                        PaymentOrderActivity.CUSTOMER_ID,
                        mViewModel.selectedSpecialItem.value?.customerId
                    )
                }

                // Common extras: a fixed deduction of "0.00", the total as typed or preset, and
                // house and project details taken from record rather than from the houseId and
                // projectId fields.
                startIntent.putExtra(PaymentOrderActivity.DEDUCTION, "0.00")
                startIntent.putExtra(PaymentOrderActivity.AMOUNT_OF_MONEY, mViewModel.totalPrice)
                startIntent.putExtra(PaymentOrderActivity.HOUSE_ID, record?.houseId)
                startIntent.putExtra(
                    PaymentOrderActivity.HOUSE_NAME,
                    record?.projectName + record?.houseName
                )
                startIntent.putExtra(
                    PaymentOrderActivity.PACKAGE_NAME,
                    record?.projectName
                )
                startIntent.putExtra(PaymentOrderActivity.PROJECT_ID, record?.projectId)
                // The ys ids come from the fetched configuration data, not from record.
                startIntent.putExtra(
                    PaymentOrderActivity.YS_COMM_ID,
                    requestPreStoredRechargeViewModel.raymentDetail.value?.data?.ysCommId
                )
                startIntent.putExtra(
                    PaymentOrderActivity.YS_HOUSE_ID,
                    requestPreStoredRechargeViewModel.raymentDetail.value?.data?.ysHouseId
                )
                startIntent.putExtra(
                    PaymentOrderActivity.SHOW_BILL,
                    "PreStoredRechargeActivity"
                )
                startActivity(startIntent)
            } else {
                ToastUtil.showMsg(this, it.errorMsg)

            }
        }
    }

    /**
     * Starts the configuration fetch; the result arrives through the raymentDetail observer. The
     * load service retry also calls this.
     */
    override fun initData() {
        requestPreStoredRechargeViewModel.getDepositConfig(record)
    }

    /**
     * When an existing instance receives a new intent, it re-fetches the configuration for the
     * record read in initView.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        requestPreStoredRechargeViewModel.getDepositConfig(record)
    }

    /**
     * Click targets for the layout, bound through mDatabind.click in initView.
     */
    inner class ProxyClick {
        /**
         * Only starts the server check; navigation happens in the checkDepositConfig observer.
         */
        fun pay() {
            requestPreStoredRechargeViewModel.checkDepositConfig(houseId, projectId)
        }

        /**
         * Tab taps post selectedType; its observer resets the totals and re-selects the presets.
         */
        fun setComprehensiveView() {
            mViewModel.selectedType.postValue(mViewModel.COMPREHENSIVE)
        }

        fun setSpecialView() {
            mViewModel.selectedType.postValue(mViewModel.SPECIAL)
        }

        /**
         * Builds a fresh bottom sheet on each call, listing every config except depositType "4"
         * with the current special item as the starting selection. Confirm posts the adapter's
         * selection as the new special item, which the selectedSpecialItem observer renders.
         * Cancel only posts its event and dismisses.
         */
        fun showDialog() {
            EventBus.getDefault().post(
                BuryingPointEvent(
                    BuryingPointUtils.SERVEPAY_SOMEPAY_POP_SW,
                    BuryingPointUtils.I_TYPE_VIEW
                )
            )
            val dialog = BottomSheetDialog(this@PreStoredRechargeActivity, R.style.BottomSheetDialog)
            val dialogView = LayoutInflater.from(this@PreStoredRechargeActivity)
                .inflate(R.layout.dialog_select_deposit_account, null)
            val accountAdapter = DialogSelectDepositAccountAdapter(this@PreStoredRechargeActivity)
            val rvSelectDepositAccount = dialogView.findViewById<RecyclerView>(R.id.rv_select_deposit_account)
            rvSelectDepositAccount.adapter = accountAdapter
            rvSelectDepositAccount.layoutManager = LinearLayoutManager(this@PreStoredRechargeActivity)
            dialogView.findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.SERVEPAY_SOMEPAY_POP_CANCEL_CK,
                        BuryingPointUtils.I_TYPE_CLICK
                    )
                )
                dialog.dismiss()
            }
            dialogView.findViewById<TextView>(R.id.tv_determine).setOnClickListener {
                EventBus.getDefault().post(
                    BuryingPointEvent(
                        BuryingPointUtils.SERVEPAY_SOMEPAY_POP_OPT_CK,
                        BuryingPointUtils.I_TYPE_CLICK
                    )
                )
                mViewModel.selectedSpecialItem.postValue(accountAdapter.selectedItem.value)
                dialog.dismiss()
            }
            val specialConfigs = mutableListOf<DepositConBean.DepositConfigVo>()
            requestPreStoredRechargeViewModel.raymentDetail.value?.data?.depositConfigVo?.forEach {
                if (it.depositType != "4") {
                    specialConfigs.add(it)
                }
            }
            // The current special item is handed to the adapter as its starting selection before
            // the list data is set.
            accountAdapter.selectedItem.value = mViewModel.selectedSpecialItem.value
            accountAdapter.setData(specialConfigs)
            dialog.setContentView(dialogView)
            dialog.show()
        }

        /**
         * Opens the records screen only when the last fetch succeeded, passing the whole fetched
         * data and the record's ids.
         */
        fun startPreStoredRecordsActivity() {
            if (requestPreStoredRechargeViewModel.raymentDetail.value != null && requestPreStoredRechargeViewModel.raymentDetail.value!!.isSuccess) {
                val startIntent = Intent(this@PreStoredRechargeActivity, PreStoredRecordsActivity::class.java)
                startIntent.putExtra(
                    PreStoredRecordsActivity.DEPOSIT_CON_BEAN_KEY,
                    requestPreStoredRechargeViewModel.raymentDetail.value?.data
                )
                startIntent.putExtra(PreStoredRecordsActivity.HOUSE_ID, record?.houseId)
                startIntent.putExtra(PreStoredRecordsActivity.PROJECT_ID, record?.projectId)
                startActivity(startIntent)
            } else {
                //没拿到数据就再获取一次
                requestPreStoredRechargeViewModel.getDepositConfig(record)
            }
        }
    }
}
