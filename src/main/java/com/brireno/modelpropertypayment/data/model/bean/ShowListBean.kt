/*
 * Groups AcctbillBean.Cycle.Fee items under a title, fee name and price.
 */
package com.brireno.modelpropertypayment.data.model.bean

data class ShowListBean(
  var title: String = "",
  var feeName: String = "",
  var price: Double = 0.0,
  var list: MutableList<AcctbillBean.Cycle.Fee> = arrayListOf()
)
