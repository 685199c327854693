/*
 * Models a JSON response for door keys as Gson-mapped data classes: a Head with transaction,
 * session and timing metadata, and a Body with project and key lists. Every constructor parameter
 * has a default, so Kotlin generates a no-arg constructor and fields absent from the JSON keep
 * those defaults. Each nested class is Serializable, so the whole tree can be serialized as one
 * object.
 */
package com.sollenia.dsclient.model.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class DoorKey(
    @SerializedName("head")
    var head: Head = Head(),
    @SerializedName("body")
    var body: Body = Body()
):Serializable {

    /**
     * usedCached is typed Any, so Gson fills it with whatever JSON shape arrives, and readers must
     * check its type before casting.
     */
    data class Head(
        @SerializedName("transactionId")
        var transactionId: String = "",
        @SerializedName("cloudSessionId")
        var cloudSessionId: String = "",
        @SerializedName("cloudUserId")
        var cloudUserId: String = "",
        @SerializedName("usedCached")
        var usedCached: Any = hashMapOf<String, Any>(),
        @SerializedName("requestTime")
        var requestTime: Long = 0,
        @SerializedName("respTime")
        var respTime: Long = 0,
        @SerializedName("usedTime")
        var usedTime: Int = 0,
        @SerializedName("respCode")
        var respCode: Int = 0,
        @SerializedName("respMsg")
        var respMsg: String = ""
    ):Serializable

    /**
     * Both lists default to empty, so iterating them needs no null check when the JSON omits the
     * key.
     */
    data class Body(
        @SerializedName("projectList")
        var projectList: List<Project> = listOf(),
        @SerializedName("keyList")
        var keyList: List<Key> = listOf()
    ):Serializable {

        data class Project(
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("projectName")
            var projectName: String = ""
        ):Serializable
        data class Key(
            @SerializedName("projectId")
            var projectId: String = "",
            @SerializedName("projectName")
            var projectName: String = "",
            @SerializedName("phone")
            var phone: String = "",
            @SerializedName("pid")
            var pid: String = "",
            @SerializedName("lockName")
            var lockName: String = "",
            @SerializedName("departid")
            var departid: String = "",
            @SerializedName("keyId")
            var keyId: String = ""
        ):Serializable
    }
}
