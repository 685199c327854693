/*
 * Single-field data class carrying one mutable appNum string, with no default.
 */
package com.brireno.common.util.event

data class OpenItemEvent(var appNum: String)
