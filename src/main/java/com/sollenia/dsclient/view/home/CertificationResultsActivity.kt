/*
 * Shows the result of a certification: the name, phone number and ID card number are read from the
 * intent extras under the companion keys and put into their text views, and the exit button closes
 * the screen.
 */
package com.sollenia.dsclient.view.home

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ActivityCertificationResultsBinding
import com.sollenia.dsclient.view.base.BaseActivity

class CertificationResultsActivity : BaseActivity<ActivityCertificationResultsBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_certification_results
    }

    /**
     * Empty because all data comes from the intent in initView.
     */
    override fun loadData() {

    }

    /**
     * The caller must set these extras when starting this activity.
     */
    companion object {
        val RESULTS_NAME = "results_name" //姓名
        val RESULTS_PHOEN = "results_phoen"  //手机号
        val RESULTS_CARD_NUMBER = "results_card_number" //身份证信息
    }

    override fun initView() {

        initBackToolbar(
            mBinding.toolbar,
            R.mipmap.app_como_back_black_left_icon_a123,
            R.color.black,
            true
        )
        // Exit just finishes this activity; nothing is returned to the caller.
        mBinding.btnExit.setOnClickListener {
            finish()
        }
        val name = intent.getStringExtra(RESULTS_NAME).toString()
        val phoen = intent.getStringExtra(RESULTS_PHOEN).toString()
        val cardNumber = intent.getStringExtra(RESULTS_CARD_NUMBER).toString()
        mBinding.tvName.text = name
        mBinding.tvPhone.text = phoen
        mBinding.tvCardNum.text = cardNumber

    }
}
