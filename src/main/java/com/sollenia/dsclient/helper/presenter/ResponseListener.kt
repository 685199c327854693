/*
 * Generic callback contract that hands one result of type T to response.
 */
package com.sollenia.dsclient.helper.presenter

interface ResponseListener<T> {

    fun response(date:T)
}
