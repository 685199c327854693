/*
 * When a flash-sale countdown ends, hides the flash-sale section and reloads the home data.
 * Caching does nothing here.
 */
package com.sollenia.dsclient.view.home

import android.view.View

import com.sollenia.dsclient.view.shop.MiaoShaTimeView

/**
 * 秒杀倒计时结束回调
 */
class MiaoShaTimerCallback(
    private val fragment: NewFourHomeFragment
) : MiaoShaTimeView.TimerCalcInterface {
    override fun timerStop() {
        //timerStop时说明秒杀一轮结束，直接把数据刷新一波
        fragment.mBinding.miaoshaLayout?.visibility = View.GONE
        fragment.loadMoFangMainData()
    }

    override fun cacheMiaoShaData() {}
}
