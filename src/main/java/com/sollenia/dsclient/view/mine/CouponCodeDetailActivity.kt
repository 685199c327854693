/*
 * Shows one coupon's name and its verification code as a QR code, a barcode and plain text, all
 * drawn locally from two intent extras. initView injects the view model, binds this activity as
 * presenter, prepares the refresh layout and reads the extras. loadData then draws everything.
 * Pulling to refresh redraws the same values and closes the refresh indicator after a fixed delay.
 */
package com.sollenia.dsclient.view.mine

import android.annotation.SuppressLint
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.CouponCodeDetailActivityBinding
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.helper.weight.CustomRefreshHeader
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.view.mine.viewmodel.CouponCodeViewModel
import com.sollenia.dsclient.view.util.CodeUtils
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent
import javax.inject.Inject

class CouponCodeDetailActivity : BaseActivity<CouponCodeDetailActivityBinding>(),
    ListPresenter {

    @Inject
    lateinit var viewModel: CouponCodeViewModel
    private var couponName = ""
    private var verifyCode = ""
    /**
     * This delegates to the injected view model, so it is only valid after component.inject has
     * run in initView.
     */
    override val state: StateModel
        get() = viewModel.state

    override fun initView() {
        component.inject(this)
        mBinding.apply {
            presenter = this@CouponCodeDetailActivity
            vm = viewModel
        }
        mBinding.apply {
            initBackToolbar(toolbar)
        }
        initSmartRefreshLayout()
        // A missing extra leaves its field as an empty string, and loadData still draws and
        // encodes that value.
        if (intent.hasExtra("couponName")) {
            couponName = intent.getStringExtra("couponName")
        }
        if (intent.hasExtra("verifyCode")) {
            verifyCode = intent.getStringExtra("verifyCode")
        }

    }

    private fun initSmartRefreshLayout() {
        mBinding.refreshLayout.setRefreshHeader(CustomRefreshHeader(this))
        mBinding.refreshLayout.setEnableScrollContentWhenLoaded(true)    //是否在加载完成时滚动列表显示新的内容
        mBinding.refreshLayout.setEnableFooterFollowWhenLoadFinished(true)
    }

    override fun loadData() {
        loadData(true)
    }

    @SuppressLint("CheckResult")
    override fun loadData(isRefresh: Boolean) {
        mBinding.tvFullDiscount.text = couponName
        // Each call regenerates both bitmaps from verifyCode through CodeUtils, and no request is
        // made here.
        mBinding.ivQrCode.setImageBitmap(CodeUtils.createQrcode(verifyCode))
        mBinding.ivBarCode.setImageBitmap(CodeUtils.createBarcode(verifyCode))
        mBinding.tvBarCode.text=verifyCode
        // The indicator is closed 2000 ms later, after the redraw above has already finished.
        mBinding.refreshLayout.postDelayed({
            mBinding.refreshLayout.finishRefresh()
        }, 2000)
    }

    override fun getLayoutId(): Int {
        return R.layout.coupon_code_detail_activity

    }
    override fun onResume() {
        super.onResume()
        //友盟自定义Activity名称时，启动页面统计的
        MobclickAgent.onPageStart("券码详情")
        //让fragment统计和Activity同步
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        //友盟自定义Activity名称时，结束页面统计的
        MobclickAgent.onPageEnd("券码详情")
        //让fragment统计和Activity同步
        MobclickAgent.onPause(this)
    }
}
