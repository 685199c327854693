/*
 * Callback pair reporting success or failure, each with an untyped payload.
 */
package com.sollenia.dsclient.view

interface INotifyInterCommoface {
    fun success(any:Any)
    fun fail(any:Any)
}
