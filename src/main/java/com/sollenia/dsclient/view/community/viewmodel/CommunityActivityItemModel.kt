/*
 * Flattens one community activity record into fields for item layout binding, copying most values
 * straight from the source, which stays available as bean.
 */
package com.sollenia.dsclient.view.community.viewmodel

import com.sollenia.dsclient.model.data.CommunityActivityList

class CommunityActivityItemModel(communityActivity: CommunityActivityList.Body.Data) {
    val bean = communityActivity
    val joinNum = communityActivity.joinNum
    val bannerUrl = communityActivity.bannerUrl
    val picUrl = communityActivity.picUrl
    val introduce = communityActivity.introduce
    val createTime = communityActivity.createTime
    val readCount = communityActivity.readCount
    val commentCount = communityActivity.commentCount
    /**
     * A var so the shown praise count can be changed in place after a praise action.
     */
    var praiseCount = communityActivity.praiseCount
    val projectName = communityActivity.projectName
    /**
     * Filled from createStaffName, whatever its name suggests.
     */
    val createStaffRoleName = communityActivity.createStaffName
    val createStaffHeadUrl = communityActivity.createStaffHeadUrl
    val address = communityActivity.address
    val activityType = communityActivity.activityType
    val activityTypeName = communityActivity.activityTypeName
    val url = communityActivity.url
    /**
     * Copied from h5Url.
     */
    val hsUrl = communityActivity.h5Url
    val shareH5Url = communityActivity.shareH5Url
    val title = communityActivity.title
    val statusName = communityActivity.statusName
    //用户信息
    var staffUserInfoVos = communityActivity.staffUserInfoVos
}
