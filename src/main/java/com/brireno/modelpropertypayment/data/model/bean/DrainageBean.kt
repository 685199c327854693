/*
 * Holds one record of sixteen string properties and one integer order number as a mutable data
 * class, so equals, hashCode, toString and copy cover all seventeen.
 */
package com.brireno.modelpropertypayment.data.model.bean

/**
 * Every parameter has a default, so the JVM class also gets a no-argument constructor, and an
 * unset value is an empty string or zero rather than null.
 */
data class DrainageBean(
        var appNum: String = "",
        var fileName: String = "",
        var kind: String = "",
        var drainageTitle: String = "",
        var showPage: String = "",//展示页面
        var orderNum: Int = 0,
        var smallIconUrl: String = "",
        var type: String = "",
        var version: String = "",
        var drainageExplain: String = "",
        var bigIconUrl: String = "",
        var linkUrl: String = "",
        var fileUrl: String = "",
        var state: String = "",
        var describe: String = "",
        var projectId: String = "",
        var applicationName: String = ""
)
