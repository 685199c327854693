/*
 * Builds a consent record when the user accepts the privacy agreement, sends it through
 * OtherHttpService and saves the user id locally when one is given. The record combines a
 * formatted timestamp, a channel number parsed from a string, fixed type and version values, the
 * app's local version and a device code. The device code is an MD5 hex digest of the Android ID
 * joined with many Build fields, so it repeats for the same device as long as those fields stay
 * the same.
 */
package com.sollenia.dsclient.view.splash

import android.content.Context
import android.os.Build
import android.provider.Settings
import com.sollenia.dsclient.helper.otherNetWork.service.OtherHttpService
import com.sollenia.dsclient.helper.utils.PrefsNewUtils
import com.sollenia.dsclient.helper.utils.Utils
import com.sollenia.dsclient.model.data.RequestBean.UserAgreementData
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object AddUserAgreeAgreement {
    fun addUserAgreeAgreement(
           mContext: Context,
           agreementChannelSource: String = "1",
           agreementName: String = "希望云隐私授权协议",
           userId: String? = "",
           phone: String? ="",
           account: String? =""
       ) {
        // 格式化当前时间
        val locale = Locale.getDefault()
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale)
        val agreeDate = sdf.format(Date())
        
        // 将渠道来源转换为整数
        val agreeChannelSource = agreementChannelSource.toInt()
        
        // 获取设备唯一标识
        val userDeviceCode = getDeviceUniqueId(mContext)
        
        // 获取软件版本号
        val softwareVersion = Utils.getLocalVersion(mContext).toString()
        
        // 固定的协议类型
        val typeEntity = 3
        
        // 固定的软件版本名称
        val softwareName = "1.10.1"

        // agreementVersion gets the fixed "1.10.1" string, while phoneVersion gets the app's local
        // version read above.
        val userAgreementData = UserAgreementData(
            agreeAgreementTime = agreeDate,
            agreementChannelSource = agreeChannelSource,
            agreementChannelType = typeEntity,
            agreementName = agreementName,
            agreementVersion = softwareName,
            phoneId = userDeviceCode,
            phoneVersion = softwareVersion,
            userId = userId,
            userPhone = phone
        )
        OtherHttpService.addUserAgreeAgreement(userAgreementData.toMap())

        // Only a non-null, non-empty id is stored, so the default "" skips this; the store happens
        // right after the request call, whatever that call's outcome.
        if (!userAgreementData.userId.isNullOrEmpty()) {
            // 将userId存储到本地
            PrefsNewUtils.getInstance().put("AddUserAgreeAgreement", userAgreementData.userId)
        }
    }
    
    /**
     * 获取设备唯一标识
     * 结合多种设备标识符生成唯一ID
     */
    private fun getDeviceUniqueId(context: Context): String {
        val deviceId = StringBuilder()
        
        // 1. Android ID
        val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        // Settings.Secure.getString can return null, and appending a null String writes the text
        // "null" into the builder.
        deviceId.append(androidId)
        
        // 2. 设备制造商和型号
        deviceId.append(Build.MANUFACTURER)
        deviceId.append(Build.MODEL)
        
        // 3. 设备序列号
        try {
            // If reading the serial throws, for example a SecurityException when the permission is
            // missing, nothing is appended and the remaining fields still go into the digest.
            deviceId.append(Build.getSerial() ?: "")
        } catch (e: Exception) {
            // 忽略异常
        }
        
        // 4. 硬件信息
        deviceId.append(Build.HARDWARE)
        deviceId.append(Build.BOARD)
        deviceId.append(Build.BRAND)
        deviceId.append(Build.DEVICE)
        deviceId.append(Build.FINGERPRINT)
        deviceId.append(Build.HOST)
        deviceId.append(Build.ID)
        deviceId.append(Build.PRODUCT)
        deviceId.append(Build.TAGS)
        deviceId.append(Build.TYPE)
        deviceId.append(Build.USER)
        
        // 对设备标识取MD5摘要
        return generateMD5(deviceId.toString())
    }
    
    /**
     * 计算MD5十六进制字符串
     */
    private fun generateMD5(input: String): String {
        // On failure the decimal, possibly negative hashCode is returned instead of a 32-character
        // hex string.
        return try {
            val md5 = MessageDigest.getInstance("MD5")
            val digest = md5.digest(input.toByteArray())
            val sb = StringBuilder()
            for (b in digest) {
                // Masking with 0xFF maps a signed byte to 0..255: byte -1 gives "ff" and byte 10
                // gives "a", which is padded to "0a", so 16 bytes always give 32 hex characters.
                val hex = Integer.toHexString(0xFF and b.toInt())
                if (hex.length == 1) {
                    sb.append('0')
                }
                sb.append(hex)
            }
            sb.toString()
        } catch (e: Exception) {
            // 如果MD5计算失败，返回原始字符串的哈希码
            input.hashCode().toString()
        }
    }
}
