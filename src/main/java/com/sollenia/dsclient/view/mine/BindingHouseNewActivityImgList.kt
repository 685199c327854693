/*
 * Factory object that returns a new, empty mutable string list on each call.
 */
package com.sollenia.dsclient.view.mine

internal object BindingHouseNewActivityImgList : () -> MutableList<String> {
    override fun invoke(): MutableList<String> = ArrayList()
}
