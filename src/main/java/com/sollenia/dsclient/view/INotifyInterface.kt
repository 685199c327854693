/*
 * Declares one no-argument callback for telling implementers that data changed.
 */
package com.sollenia.dsclient.view

interface INotifyInterface {
    fun notifyDataChanges()
}
