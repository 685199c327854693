/*
 * Returns true for null or blank strings, or for null values.
 */
package com.sollenia.dsclient.model.remote

object Utils{
    fun check(message:String?):Boolean{
        return message == null || message.isBlank()
    }

    fun check(o:Any?): Boolean {
        return o == null
    }

}
