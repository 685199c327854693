/*
 * Shows a property-fee bill summary above a tab strip, with the tab pages held in
 * PropertyPaymentFragment. initView reads the "billList" extra, injects the view model, switches
 * in the fragment, binds the layout and subscribes to RxBus. loadData may show a dialog based on
 * stored prefs, then fetches the bill and fills the name and fee texts. The fragment calls
 * setupWithViewPager so the activity's tab layout follows its pager. A "money" bus event reruns
 * loadData, which repeats both the dialog check and the bill fetch.
 */
package com.sollenia.dsclient.view.house

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import android.view.MenuItem
import android.view.View

import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.PropertyPaymentActivityBinding
import com.sollenia.dsclient.helper.navigateToWebActivity
import com.sollenia.dsclient.helper.extens.switchFragment
import com.sollenia.dsclient.helper.extens.toast
import com.sollenia.dsclient.helper.utils.NetUtil
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.WuYeBillBean
import com.sollenia.dsclient.view.BrowerActivity
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.house.viewmodel.PropertyPaymentViewModel
import com.umeng.analytics.MobclickAgent

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class PropertyPaymentActivity : BaseActivity<PropertyPaymentActivityBinding>() {
    /**
     * Holds the fragment currently shown, so changeFragment can pass it to switchFragment as the
     * one being left; it is null before the first switch.
     */
    var temp: Fragment? = null
    @Inject
    lateinit var viewModel: PropertyPaymentViewModel

    /**
     * Stays "" when the intent has no "billList" extra; it is read only when building the web
     * query in onClick.
     */
    private var billList: String = ""

    /**
     * Created on first use in initView; passing this activity stores it as the fragment's
     * companion context.
     */
    private val mineTopicFragment: PropertyPaymentFragment by lazy {
        PropertyPaymentFragment.newInstance(this)
    }

    @SuppressLint("SetTextI18n")
    override fun loadData() {
        // A "VISIT" type shows the visit dialog; otherwise only a deliver_Flag of "N" shows the
        // before-house dialog; any other value shows none. The bill loads in every case.
        when (PrefsUtils.getInstance().getString("current_type")) {
            "VISIT" -> {
                showVisitDialog()
            }
            else -> {
                when (PrefsUtils.getInstance().getString("deliver_Flag")) {
                    "N" -> {
                        showBeforeHouseDialog("2")
                    }
                }
            }
        }



        loadBillData()
    }

    private fun loadBillData() {
        // Response codes 0 and 1 both count as success; the body is written back to JSON and
        // re-read so it is typed as WuYeBillBean. Errors from the stream are swallowed, so a
        // failed request leaves the previous texts in place.
        viewModel.attemptToGetUserBill().compose(bindToLifecycle())
                .subscribe({
                    if (it.head.respCode == 0 || it.head.respCode == 1) {
                        val data = Gson().toJson(it.body)
                        val bill = Gson().fromJson(data, WuYeBillBean::class.java)
                        showTotalData(bill)
                    } else {
                        toast(it.head.respMsg)
                    }

                }, { t: Throwable? -> t?.let { } }).isDisposed
    }

    @SuppressLint("SetTextI18n")
    private fun showTotalData(data: WuYeBillBean) {
        // With houseName "A-101" and a non-empty custName "X", the label reads "A-101(X)";
        // otherwise only houseName is shown.
        if (data.houseName != null && !data.custName.equals("")) {
            mBinding.tvName.text = data.houseName + "(" + data.custName + ")"
        } else {
            mBinding.tvName.text = data.houseName
        }
        mBinding.tvTotalFee.text = "物业费总计：￥" + data.totalFee
        // The due amount is built with totalFee + lateFeeCount; for numeric fields, 100 and 5 show
        // as "￥105".
        mBinding.tvDaiJiaoFee.text = "￥" + (data.totalFee + data.lateFeeCount)
        mBinding.tvWeiYueJin.text = "违约金：￥" + data.lateFeeCount


    }

    override fun initView() {
        getParamers()

        initBackToolbar(mBinding.toolbar)

        getComponent().inject(this)

        needShowTab(true)
        changeFragment(mineTopicFragment)

        mBinding.vm = viewModel
        mBinding.presenter = this

        if (!NetUtil.isNetworkConnected(this))
            toast("当前无网络状态,请检查网络设置")
        operateBus()
    }

    private fun getParamers() {
        if (intent.hasExtra("billList")) {
            billList = intent.getStringExtra("billList")
        }
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Home finishes the activity, but the item is still passed on to the superclass.
            android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }

    // 切换Fragment
    private fun changeFragment(fragment: Fragment) {
        switchFragment(temp, fragment)
        temp = fragment
    }

    override fun getLayoutId() = R.layout.property_payment_activity


    /**
     * Called from the fragment's initView once its pager has an adapter.
     */
    fun setupWithViewPager(viewPager: ViewPager) {
        mBinding.tabLayout.setupWithViewPager(viewPager)
    }

    fun needShowTab(needShow : Boolean){
        if(needShow) {
            mBinding.tabLayout.visibility = View.VISIBLE
        }else{
            mBinding.tabLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onPageEnd in onPause so each visit is counted as one page view.
        MobclickAgent.onPageStart("我的账单")
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的账单")
        MobclickAgent.onPause(this)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // When isFast is set, the click is dropped before any navigation.
        if (isFast)
            return
        val id = v?.id
        when (id) {
            R.id.tv_text_right -> {
                // Opens the web page with a query built from billList, which may still be "".
                navigateToWebActivity(mContext, BrowerActivity::class.java, "", Utils.getH5QueryParam(billList, "1", "1"))
            }
        }
    }

    /**
     * 接受消息,并且处理消息

     */
    @SuppressLint("CheckResult")
    private fun operateBus() {
        try {
            // Each bus event is turned into its string; only "money" triggers a reload.
            // bindToLifecycle ends the subscription with the activity.
            RxBus.getDefault().toObservable().map { it.toString() }.subscribeOn(Schedulers.io()).unsubscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle()).subscribe {
                        when (it) {
                            "money" -> {
                                loadData()

                            }
                            else -> {
                            }
                        }
                    }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
