package com.sollenia.dsclient.view

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sollenia.dsclient.TestServer
import com.sollenia.dsclient.helper.utils.PrefsUtils
import stubs.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * The owner of ShellSession with an approved house (101 of the seed's first estate), applied for and approved on the
 * stand-in server as the binding screens and the estate's audit do it.
 */
object ServiceSession {

    const val HOUSE_ID = "4001"

    fun ownerWithHouse() {
        ShellSession.loggedIn()
        val reply = post("partner/doAddHouseUser", JsonObject().apply {
            addProperty("houseId", HOUSE_ID)
            addProperty("role", "1")
        })
        val houseUserId = reply.getAsJsonObject("body").get("houseUserId").asString
        StandInServer.auditApplication(houseUserId, true)
    }

    private fun post(path: String, body: JsonObject): JsonObject {
        val c = URL(TestServer.start() + "host/" + path).openConnection() as HttpURLConnection
        try {
            c.requestMethod = "POST"
            c.doOutput = true
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            val envelope = JsonObject().apply {
                add("head", JsonObject().apply {
                    addProperty("transactionId", "test")
                    addProperty("channelCode", "2")
                    addProperty("cloudSessionId", PrefsUtils.getInstance().getString("cloudSessionId"))
                    addProperty("cloudUserId", PrefsUtils.getInstance().getString("cloudUserId"))
                })
                add("body", body)
            }
            c.outputStream.use { it.write(envelope.toString().toByteArray(Charsets.UTF_8)) }
            return JsonParser.parseString(c.inputStream.reader(Charsets.UTF_8).readText()).asJsonObject
        } finally {
            c.disconnect()
        }
    }
}
