/*
 * Mutable data holder: name, type, a flag and a mutable extras map.
 */
package com.brireno.common.util.event

data class BuryingPointEvent(var name: String = "", var type: String = "", var otherType: Boolean = false, var other: MutableMap<String, Any> = mutableMapOf())
