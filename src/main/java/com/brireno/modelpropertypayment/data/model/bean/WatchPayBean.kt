/*
 * Holds pay channel, order and scene code strings, empty by default.
 */
package com.brireno.modelpropertypayment.data.model.bean

data class WatchPayBean(
  var payChannel: String = "",
  var webOrder: String = "",
  var sceneCode: String = ""
)
