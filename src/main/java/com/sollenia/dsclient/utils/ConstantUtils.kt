/*
 * Shared keys for passing values between screens plus one integer code, kept in a companion object
 * so they read as ConstantUtils.NAME; sender and reader must use the same constant.
 */
package com.sollenia.dsclient.utils

class ConstantUtils {
    companion object {
        //活动专区 id
        val ACTIVITY_ID = "activity_id"
        //活动专区 goto
        val ACTIVITY_GOTO = "activity_goto"

        //跳会所社区H5    MHSQ_H5_URL
        val MHSQ_H5_GOTO = "go_mhsq_h5"
        val MHSQ_H5_URL = "go_mhsq_url"


        //跳会所验收H5
        val HSWY_H5_URL = "go_hswy_url"
        //跳地产验收H5
        val YGSQ_H5_URL = "go_ygsq_url"

        //返回我的页面第一页刷新的nick_name
        val NICK_NAME = "nick_name"
        //更改我的页面nickName界面填写的nickName
        val CHANGR_NICK_NAME = "changr_nick_name"
        //跳转到我的页面设置更改名字
        val CHANGR_NICK_NAME_CODE = 24
    }

}
