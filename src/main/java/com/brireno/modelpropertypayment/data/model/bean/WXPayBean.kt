/*
 * Holds nine string fields, such as app ids and a notify URL, each defaulting to an empty string.
 */
package com.brireno.modelpropertypayment.data.model.bean

data class WXPayBean(
  var userName: String = "",
  var miniprogramType: String = "",
  var orgid: String = "",
  var cusid: String = "",
  var appid: String = "",
  var subAppid: String = "",
  var notify_url: String = "",
  var appKey: String = "",
  var originalId: String = ""
)
