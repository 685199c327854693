/*
 * Mutable holder of a flag, an integer type and an optional payload.
 */
package com.sollenia.dsclient.utils.event

data class SetShowBirthdayBean(var f:Boolean=true, var type:Int=0, var data:Any?=null)
