package com.sollenia.dsclient.view

import androidx.test.core.app.ApplicationProvider
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.MemCache
import com.sollenia.dsclient.helper.utils.UniappSmartDoorUtils
import io.dcloud.feature.sdk.DCUniMPSDK
import org.junit.Assert.assertEquals
import java.io.File
import java.net.URL

/**
 * The state the shell starts from in these tests: the privacy agreement accepted and an owner logged in by SMS code
 * on the stand-in server, stored as the login screen stores it (cloudSessionId, cloudUserId, refreshToken).
 */
object ShellSession {

    const val OWNER_PHONE = "13900000001"

    fun loggedIn(phone: String = OWNER_PHONE) {
        TestSession.reset()
        MemCache.showPopType = 0
        MemCache.showAdPopType = 0
        TestSession.store(TestSession.signIn(phone))
    }

    /** Idles the main looper until [done] holds (network calls run on real threads), or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = TestSession.TIMEOUT_MS, done: () -> Boolean) =
        TestSession.idleUntil(what, timeoutMs, done = done)

    /** Waits until the uni-MP stand-in runs mini-app [appId] on [page], opened with the session and house [houseId]. */
    fun waitForRunning(appId: String, page: String, houseId: String = ServiceSession.HOUSE_ID) {
        val sdk = DCUniMPSDK.getInstance()
        waitUntil("mini-app $appId open on $page", 30_000) {
            sdk.runingAppid == appId && sdk.runningPagePath?.startsWith(page) == true
        }
        // opened with the session and the current house
        val house = sdk.runningArguments!!.getJSONObject("houseInfo")
        assertEquals(houseId, house.getString("houseId"))
    }

    /** Where the app keeps a mini-app's package [appId] under [dir] ("smartDoor", "selfPament"). */
    fun wgtFile(dir: String, appId: String): File {
        val utils = UniappSmartDoorUtils.getInstance(ApplicationProvider.getApplicationContext())
        val base = UniappSmartDoorUtils::class.java.getDeclaredMethod("getBasePath").apply { isAccessible = true }
            .invoke(utils) as String
        return File(base + "uniapp" + File.separator + dir + File.separator + appId + ".wgt")
    }

    /** The package an earlier session downloaded from the server, on the device. */
    fun packageFromEarlierSession(dir: String, appId: String) {
        val wgt = wgtFile(dir, appId)
        wgt.parentFile!!.mkdirs()
        wgt.writeBytes(URL(TestServer.start() + "files/wgt/$appId.wgt").readBytes())
    }
}
