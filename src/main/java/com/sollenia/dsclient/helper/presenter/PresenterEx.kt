/*
 * Generic callback contract that delivers one value of type T to onListener.
 */
package com.sollenia.dsclient.helper.presenter

interface PresenterEx<T> {

    //拓展事件主持
    fun onListener(v:T)
}
