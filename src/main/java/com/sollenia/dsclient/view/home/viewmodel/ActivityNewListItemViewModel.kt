/*
 * Wraps one home activity entry for a list row, exposing its title, banner, links, praise count
 * and staff list.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.model.data.HomeActivity

class ActivityNewListItemViewModel(noticeList: HomeActivity.Body) {
    val bean =noticeList
    val title=noticeList.title
    val bannerUrl=noticeList.bannerUrl
    val h5Url=noticeList.h5Url
    val  praiseCount= noticeList.praiseCount
    var staffUserInfoVos= noticeList?.staffUserInfoVos

}
