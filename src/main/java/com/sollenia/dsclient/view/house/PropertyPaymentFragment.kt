/*
 * Hosts a ViewPager filled by the injected "bill" pager adapter and hands that pager to the
 * hosting PropertyPaymentActivity, so its tab layout follows the pages. newInstance records the
 * given context in a companion property shared by every instance.
 */
package com.sollenia.dsclient.view.house

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ContentMainBinding
import com.sollenia.dsclient.helper.presenter.PresenterEx
import com.sollenia.dsclient.view.base.BaseFragment

import javax.inject.Inject
import javax.inject.Named

class PropertyPaymentFragment : BaseFragment<ContentMainBinding>() {

    @Inject
    @Named("bill")
    lateinit var pagerAdapter: FragmentStatePagerAdapter
    var mPresenter : PresenterEx<ViewPager>? = null

    companion object {
        lateinit var mcontext: Context
        fun newInstance(context: Context): PropertyPaymentFragment {
            // Each call replaces the context shared by all instances.
            mcontext = context
            return PropertyPaymentFragment()
        }
    }

    fun setOnListener(presenter: PresenterEx<ViewPager>){
        mPresenter = presenter
    }

    override fun initArgs(bundle: Bundle?) {
    }

    override fun loadData(isRefresh: Boolean) {
    }

    override fun getLayoutId() = R.layout.content_main

    override fun initView() {
        getComponent().inject(this)

        val viewPager = mBinding.viewPager
        viewPager.adapter = pagerAdapter
        // Setting the limit to the page count keeps every page alive. The cast below requires the
        // host to be PropertyPaymentActivity.
        viewPager.offscreenPageLimit = pagerAdapter.count

        (context as PropertyPaymentActivity).setupWithViewPager(viewPager)
    }
}
