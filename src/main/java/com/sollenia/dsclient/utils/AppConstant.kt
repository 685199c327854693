/*
 * App-wide constants: storage folder paths under external storage, broadcast action strings and a
 * request code, all fixed once the object is first loaded.
 */
package com.sollenia.dsclient.utils

import android.os.Environment
import java.io.File

object AppConstant {
    //基础存放路径
    val DIR_BASE_PATH = Environment.getExternalStorageDirectory().toString() + File.separator +
            "sampleco" + File.separator +
            "dsclient" + File.separator
    //开机广告图片路径
    val START_UP_ADVERTISEMENT = DIR_BASE_PATH + "ad" + File.separator

    //物业微信群二维码路径
    val HOUSEKEEPER_WECHAT = DIR_BASE_PATH + "housekeeper" + File.separator

    val ACTION_AC_FINISH = "app.activity.finish"   //Activity finish 广播

    val ACTION_AC_REFRESH_DATA = "app.action.refresh.data"   //刷新数据广播

    val ACTION_CROP_DATA = "app.action.crop_data"   //裁剪的广播

    val ACTION_AC_SINGE_UCROP = "app.activity.singe.ucrop.finish"   //图片多选，一图裁剪时的广播

    val WRITE_EXTERNAL_STORAGE = 1
}
