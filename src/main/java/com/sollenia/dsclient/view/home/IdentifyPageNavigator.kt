/*
 * Makes goToIdentifyPage, called after the verification dialog is confirmed, start the fragment's
 * activity with the Intent given at construction.
 */
package com.sollenia.dsclient.view.home

import android.content.Intent

import com.sollenia.dsclient.view.base.BaseFragment

/**
 * 认证弹窗确认后跳转到身份认证页
 */
class IdentifyPageNavigator(
    private val fragment: NewFourHomeFragment,
    private val intent: Intent
) : BaseFragment.ApplyStatusEncapsulationInterface {
    override fun goToIdentifyPage() {
        fragment.startActivity(intent)
    }
}
