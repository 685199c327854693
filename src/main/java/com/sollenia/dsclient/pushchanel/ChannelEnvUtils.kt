/*
 * Maps the device manufacturer string onto one of three push-channel vendors. initChannelEnv fires
 * the matching callback on the given listener, and getChennelEnvForPhone returns the matching
 * TYPE_ constant, or TYPE_UNKNOWN if none matches. Both compare the lowercased manufacturer
 * against "huawei", "xiaomi" and "oppo", first with the Chinese locale and then with the English
 * one.
 */
package com.sollenia.dsclient.pushchanel

import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.helper.utils.SystemUtil
import com.sollenia.dsclient.view.util.TextUtils
import java.util.Locale

object ChannelEnvUtils {
    val TAG = "ChannelEnvUtils"
    val TYPE_HUA_WEI = "huawei"
    val TYPE_XIAO_MI = "xiaomi"
    val TYPE_OPPO = "oppo"
    val TYPE_UNKNOWN = "unknown"

    /**
     * @param lis 回调
     * 针对不同手机厂商加载不同通道标志
     */
    fun initChannelEnv(lis: ChannelEnvUtilsInterface) {
        val mDeviceManufacturer = SystemUtil.getDeviceManufacturer() //获得手机标签
        LogUtils.e(TAG, mDeviceManufacturer)
        // The three checks are independent, but one string can equal only one literal, so at most
        // one callback fires. For example, "HUAWEI" lowercases to "huawei" and triggers only
        // envHuawei, while "samsung" triggers none.
        if (!TextUtils.isEmpty(mDeviceManufacturer)) {
            if (mDeviceManufacturer.lowercase(Locale.CHINA) == "huawei") {
                lis.envHuawei()
            } else if (mDeviceManufacturer.lowercase(Locale.ENGLISH) == "huawei") {
                lis.envHuawei()
            }
        }
        if (!TextUtils.isEmpty(mDeviceManufacturer)) {
            if (mDeviceManufacturer.lowercase(Locale.CHINA) == "xiaomi") {
                lis.envXiaomi()
            } else if (mDeviceManufacturer.lowercase(Locale.ENGLISH) == "xiaomi") {
                lis.envXiaomi()
            }
        }
        if (!TextUtils.isEmpty(mDeviceManufacturer)) {
            if (mDeviceManufacturer.lowercase(Locale.CHINA) == "oppo") {
                lis.envOppo()
            } else if (mDeviceManufacturer.lowercase(Locale.ENGLISH) == "oppo") {
                lis.envOppo()
            }
        }
    }

    /**
     * 获得当前手机渠道环境标志
     */
    fun getChennelEnvForPhone(): String {
        val mDeviceManufacturer = SystemUtil.getDeviceManufacturer() //获得手机标签
        if (!TextUtils.isEmpty(mDeviceManufacturer)) {
            // Returns on the first match, checking huawei, then xiaomi, then oppo.
            if (mDeviceManufacturer.lowercase(Locale.CHINA) == "huawei") {
                return TYPE_HUA_WEI
            } else if (mDeviceManufacturer.lowercase(Locale.ENGLISH) == "huawei") {
                return TYPE_HUA_WEI
            }
        }
        if (!TextUtils.isEmpty(mDeviceManufacturer)) {
            if (mDeviceManufacturer.lowercase(Locale.CHINA) == "xiaomi") {
                return TYPE_XIAO_MI
            } else if (mDeviceManufacturer.lowercase(Locale.ENGLISH) == "xiaomi") {
                return TYPE_XIAO_MI
            }
        }
        if (!TextUtils.isEmpty(mDeviceManufacturer)) {
            if (mDeviceManufacturer.lowercase(Locale.CHINA) == "oppo") {
                return TYPE_OPPO
            } else if (mDeviceManufacturer.lowercase(Locale.ENGLISH) == "oppo") {
                return TYPE_OPPO
            }
        }
        // Reached for an empty manufacturer or any other brand, such as "samsung".
        return TYPE_UNKNOWN
    }

    /**
     * Every method has an empty default body, so an implementation overrides only the vendors it
     * handles.
     */
    interface ChannelEnvUtilsInterface {
        /**
         * 华为手机
         */
        fun envHuawei() {}

        /**
         * 小米手机
         */
        fun envXiaomi() {}

        /**
         * OPPO手机
         */
        fun envOppo() {}


    }


}
