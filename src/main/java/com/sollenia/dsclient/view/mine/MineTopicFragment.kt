/*
 * Fills a ViewPager from the injected pager adapter named "topic", then has the hosting
 * MineTopicActivity show its tabs and link them to that pager.
 */
package com.sollenia.dsclient.view.mine

import android.os.Bundle
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sollenia.dsclient.R
import com.sollenia.dsclient.databinding.ContentMainBinding
import com.sollenia.dsclient.view.base.BaseFragment
import javax.inject.Inject
import javax.inject.Named

class MineTopicFragment : BaseFragment<ContentMainBinding>() {

    override fun initArgs(savedInstanceState: Bundle?) {
    }

    companion object {
        fun newInstance(): MineTopicFragment {
            return MineTopicFragment()
        }
    }

    @Inject
    @field:Named("topic")
    lateinit var pagerAdapter: FragmentStatePagerAdapter


    override fun initView() {
        // Injection happens here rather than in onAttach, so it must stay before pagerAdapter is
        // read below.
        component.inject(this)
        mBinding.viewPager.apply {
            adapter = pagerAdapter
            // Keeping as many offscreen pages as the adapter has means no page is destroyed when
            // switching tabs.
            offscreenPageLimit = pagerAdapter.count
        }

        (activity as MineTopicActivity).needShowTab(true)

        (activity as MineTopicActivity).setupWithViewPager(mBinding.viewPager)
    }

    override fun getLayoutId(): Int = R.layout.content_main

    override fun loadData(isRefresh: Boolean) {
    }




}
