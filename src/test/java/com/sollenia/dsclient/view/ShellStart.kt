package com.sollenia.dsclient.view

import com.sollenia.dsclient.helper.otherNetWork.OnDataResultListener
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.utils.RxBus
import com.sollenia.dsclient.model.data.UniteUserAccessTokenBean
import com.sollenia.dsclient.view.home.NewFourHomeFragment

/**
 * A fresh app process for an owner who has logged in before: ShellSession's stored session plus the unite token the
 * login screen's first unite call stores (OtherHttpService.mshToUnite, the app's own call), with the once-per-process
 * state of a new process (the app's bus without subscribers of earlier tests' screens, the version check not yet asked).
 */
object ShellStart {

    fun loggedIn() {
        RxBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        MainActivity.mExitNext = 0
        NewFourHomeFragment.showUpdateVersionDialogCount = 0
        ShellSession.loggedIn()
        var stored: Boolean? = null
        OtherHttpService.mshToUnite(object : OnDataResultListener<UniteUserAccessTokenBean> {
            override fun onSuccess(data: UniteUserAccessTokenBean?) { stored = true }
            override fun onFail(msg: String?) { stored = false }
        })
        ShellSession.waitUntil("unite token stored") { stored != null }
        check(stored == true) { "the stand-in server refused the unite token" }
    }
}
