package com.brireno.common.util.event

/**
 * Asks the app to open its WeChat mini program (the points page).
 */
data class Openxcx(var type: String)
