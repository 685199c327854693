package com.sollenia.dsclient.view.home

import com.google.gson.JsonObject
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.TestSession
import org.junit.Assert.assertTrue
import java.util.concurrent.Executors

/**
 * The state the home tab's tests start from: privacy accepted and an owner logged in by SMS code on
 * the stand-in server, stored as the login screen stores it (cloudSessionId, cloudUserId,
 * refreshToken, mine_phone).
 */
object HomeSession {

    const val PHONE = "13900000001"
    var session = ""

    fun loggedIn(phone: String = PHONE) {
        TestSession.reset()
        NewFourHomeFragment.showUpdateVersionDialogCount = 0
        val login = TestSession.signIn(phone)
        session = login.sessionId
        TestSession.store(login, phone)
    }

    /** Logs [phone] in on the server only (nothing stored on the device); returns its session. */
    fun serverLogin(phone: String): String = TestSession.signIn(phone).sessionId

    /** A unite-gateway call ({code,msg,data}) as the user of [cloudSessionId]; returns its data. */
    fun unite(cloudSessionId: String, path: String, body: JsonObject): JsonObject {
        val token = TestSession.uniteToken(cloudSessionId).get("accessToken").asString
        val answer = TestSession.post(TestServer.start() + path, body.toString(), token)
        assertTrue("$path: $answer", answer.get("code").asInt == 200)
        return answer
    }

    /** A head/body call to the stand-in server as the logged-in user. */
    fun post(path: String, body: JsonObject): JsonObject = TestSession.host(path, body, session)

    /** The server's unread message count for the logged-in user. */
    fun unreadMessages(): Int =
        post("message/doQueryUserMsgNum", JsonObject()).getAsJsonObject("body").get("unReadNum").asInt

    /** Runs [block] off the main thread (Room refuses queries on it) and returns its value. */
    fun <T> offMain(block: () -> T): T {
        val pool = Executors.newSingleThreadExecutor()
        try {
            return pool.submit(block).get()
        } finally {
            pool.shutdown()
        }
    }

    /** Idles the main looper until [done] holds (network calls run on real threads), or fails after [timeoutMs]. */
    fun waitUntil(what: String, timeoutMs: Long = TestSession.TIMEOUT_MS, done: () -> Boolean) =
        TestSession.idleUntil(what, timeoutMs, done = done)
}
