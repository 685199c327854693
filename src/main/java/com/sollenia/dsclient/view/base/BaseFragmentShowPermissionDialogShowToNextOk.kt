/*
 * Function object that, when invoked, simply runs the wrapped next action.
 */
package com.sollenia.dsclient.view.base

class BaseFragmentShowPermissionDialogShowToNextOk(private val next: () -> Unit) : () -> Unit {
    override fun invoke() {
        next()
    }
}
