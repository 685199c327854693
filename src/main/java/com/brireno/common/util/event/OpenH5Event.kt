package com.brireno.common.util.event

/**
 * Asks the app to open url in its H5 browser.
 */
data class OpenH5Event(var url: String)
