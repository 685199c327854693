package com.brireno.common.network

/**
 * The kinds of failure that happen before a server answer can be read; key is the code an
 * AppException carries for them.
 */
enum class Error(val key: Int, val value: String) {

    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试")
}
