/*
 * Shows the user's card bag as two tabs of CardBagChildFragment, built with the arguments "1" and
 * "2" and titled for unused and invalid coupons, in a view pager linked to a tab layout. initView
 * must call initFragment before setting the pager adapter, because communityAdapter is lateinit
 * and only assigned there. Both loadData overrides here are empty.
 */
package com.sollenia.dsclient.view.mine

import androidx.fragment.app.Fragment

import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MineCardbagActivityBinding
import com.sollenia.dsclient.helper.presenter.ListPresenter
import com.sollenia.dsclient.lib.adapter.viewpager.CommunityAdapter
import com.sollenia.dsclient.view.base.BaseActivity
import com.sollenia.dsclient.viewmodel.StateModel
import com.umeng.analytics.MobclickAgent

class MineCardBagActivity : BaseActivity<MineCardbagActivityBinding>(),ListPresenter {

    /**
     * Returns a new StateModel on every read, so state set on one instance is not seen through the
     * next.
     */
    override val state: StateModel get() = StateModel()
    override fun loadData() {

    }

    private lateinit var communityAdapter: CommunityAdapter
    protected var isCreate = false

    private var tabList = mutableListOf<Fragment>()
    private var titleList = emptyList<String>()
    fun initFragment() {
        tabList = mutableListOf()
        tabList.add(CardBagChildFragment.newInstance( "1"))
        tabList.add(CardBagChildFragment.newInstance("2"))
        titleList = titleList.plus("未使用")
        titleList = titleList.plus("无效券")
        communityAdapter = CommunityAdapter(supportFragmentManager, tabList, titleList)
    }

    override fun getLayoutId() = R.layout.mine_cardbag_activity

    override fun initView() {
        component.inject(this)
        val toolbar = mBinding.toolbar
        initBackToolbar(toolbar)
        initFragment()
        mBinding.run {
            presenter = this@MineCardBagActivity
            presenterApp = this@MineCardBagActivity
            viewPager.adapter = communityAdapter
            // With only two pages, a limit of 2 keeps both tabs' fragments alive when switching.
            viewPager.offscreenPageLimit = 2
            tabLayout.setupWithViewPager(viewPager)
            isCreate = true
        }
    }

    override fun loadData(isRefresh:Boolean) {

    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的卡包");
        MobclickAgent.onResume(this)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的卡包");
        MobclickAgent.onPause(this)
    }
}
