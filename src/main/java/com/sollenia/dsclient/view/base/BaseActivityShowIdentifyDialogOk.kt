/*
 * Callback that, when goToIdentifyPage is invoked, launches the stored intent from the stored base
 * activity.
 */
package com.sollenia.dsclient.view.base

import android.content.Intent

class BaseActivityShowIdentifyDialogOk(
    private val activity: BaseActivity<*>,
    private val intent: Intent
) : BaseActivity.ApplyStatusEncapsulationInterface {
    override fun goToIdentifyPage() {
        activity.startActivity(intent)
    }
}
