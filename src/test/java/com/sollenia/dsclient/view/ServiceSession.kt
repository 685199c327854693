package com.sollenia.dsclient.view

import com.google.gson.JsonObject
import com.sollenia.dsclient.TestSession
import com.sollenia.dsclient.helper.utils.PrefsUtils
import stubs.server.StandInServer

/**
 * The owner of ShellSession with an approved house (101 of the seed's first estate), applied for and approved on the
 * stand-in server as the binding screens and the estate's audit do it.
 */
object ServiceSession {

    const val HOUSE_ID = "4001"

    fun ownerWithHouse() {
        ShellSession.loggedIn()
        val reply = TestSession.host("partner/doAddHouseUser", JsonObject().apply {
            addProperty("houseId", HOUSE_ID)
            addProperty("role", "1")
        }, PrefsUtils.getInstance().getString("cloudSessionId"), PrefsUtils.getInstance().getString("cloudUserId"))
        val houseUserId = reply.getAsJsonObject("body").get("houseUserId").asString
        StandInServer.auditApplication(houseUserId, true)
    }
}
