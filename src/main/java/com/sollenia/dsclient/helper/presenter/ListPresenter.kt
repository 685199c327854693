/*
 * Contract for list presenters: a state model plus data loading, with a refresh flag.
 */
package com.sollenia.dsclient.helper.presenter

import android.view.View
import com.sollenia.dsclient.viewmodel.StateModel

interface ListPresenter:Presenter{

    val state:StateModel

    fun loadData(isRefresh:Boolean)

    override fun onClick(v: View?)

}
