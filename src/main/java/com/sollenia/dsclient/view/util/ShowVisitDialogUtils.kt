/*
 * Decides whether to show a visit prompt, using the app code and two tip flags cached in MemCache.
 * showVisitDialog filters by app code and hands off to checkBoth, which acts on at most one flag.
 * On the main page it runs the caller's callback; elsewhere it posts a string event through RxBus.
 */
package com.sollenia.dsclient.view.util

import android.text.TextUtils
import com.sollenia.dsclient.helper.utils.AppIconsUtils
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.RxBus

/**
 * 判断当前是否显示 弹窗
 */
object ShowVisitDialogUtils {

    fun showVisitDialog(
        currentPageIsInMainPage: Boolean = true,
        showIdentifyDialogFromBaseFragment: () -> Unit,
        showHouseDialogFromBaseFragment: () -> Unit
    ): Boolean {

        // Both WYJF codes, an empty code and any unlisted code all reach checkBoth; only the two
        // TCJF codes skip it.
        if (!TextUtils.isEmpty(MemCache.appcode)) {
            if (MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_MAIN_WYJF || MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_ME_WYJF) {
                return checkBoth(currentPageIsInMainPage, showIdentifyDialogFromBaseFragment, showHouseDialogFromBaseFragment)
            } else if (MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_ME_TCJF || MemCache.appcode == AppIconsUtils.getInstance().APP_CODE_MAIN_TCJF) {
                // Returns false without running a callback or posting an event.
                return false
            }
        } else {
            return checkBoth(currentPageIsInMainPage, showIdentifyDialogFromBaseFragment, showHouseDialogFromBaseFragment)
        }
        return checkBoth(currentPageIsInMainPage, showIdentifyDialogFromBaseFragment, showHouseDialogFromBaseFragment)
    }


    private fun checkBoth(
        currentPageIsInMainPage: Boolean,
        showIdentifyDialogFromBaseFragment: () -> Unit,
        showHouseDialogFromBaseFragment: () -> Unit
    ): Boolean {
        // The identity flag is checked first, so when both flags are true only the identity prompt
        // fires; a null flag counts as false.
        if (MemCache.mainTipHasUserInfo != null && MemCache.mainTipHasUserInfo == true) {
            if (currentPageIsInMainPage)
                showIdentifyDialogFromBaseFragment()
            else
                RxBus.getDefault().post("APP_FROM_OTHER_PAGE_IS_SHOW_IDENTIFY_DIALOG")
            return true
        } else if (MemCache.mainTipHasHouse != null && MemCache.mainTipHasHouse == true) {
            if (currentPageIsInMainPage)
                showHouseDialogFromBaseFragment()
            else
                RxBus.getDefault().post("APP_FROM_OTHER_PAGE_IS_SHOW_BIND_HOUSE_DIALOG")
            return true
        }
        return false
    }

}
