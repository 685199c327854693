/*
 * Hosts one MineTopicFragment under a back toolbar with a tab strip, and reports page start and
 * end to Umeng analytics. changeFragment passes the previously shown fragment, held in temp, to
 * switchFragment and then records the new one. The hosted fragment can call setupWithViewPager to
 * bind the tab strip to its pager.
 */
package com.sollenia.dsclient.view.mine

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import android.view.MenuItem
import android.view.View
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.MineTopicActivityBinding
import com.sollenia.dsclient.helper.extens.switchFragment
import com.sollenia.dsclient.view.base.BaseActivity
import com.umeng.analytics.MobclickAgent

/**
 * 我的-话题
 */
class MineTopicActivity : BaseActivity<MineTopicActivityBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.mine_topic_activity
    }

    /**
     * Created once on first use, so repeated changeFragment calls reuse the same instance.
     */
    private val mineTopicFragment: MineTopicFragment by lazy {
        MineTopicFragment.newInstance()
    }
    /**
     * Null until the first changeFragment call, so switchFragment first receives no previous
     * fragment.
     */
    var temp: Fragment? = null

    override fun loadData() {
    }

    override fun initView() {
        initBackToolbar(mBinding.toolbar)
        needShowTab(true)
        changeFragment(mineTopicFragment)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home button finishes the activity, and the item is still passed on to super.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun changeFragment(fragment: Fragment) {
        switchFragment(temp, fragment)
        temp = fragment
    }

    fun setupWithViewPager(viewPager: ViewPager) {
        mBinding.tabLayout.setupWithViewPager(viewPager)
    }

    fun needShowTab(needShow: Boolean) {
        if (needShow) {
            mBinding.tabLayout.visibility = View.VISIBLE
        } else {
            // GONE also removes the strip's space from the layout.
            mBinding.tabLayout.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onPageStart("我的话题");
        MobclickAgent.onResume(this);
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd("我的话题");
        MobclickAgent.onPause(this);
    }
}
