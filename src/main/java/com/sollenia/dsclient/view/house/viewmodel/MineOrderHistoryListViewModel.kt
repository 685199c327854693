/*
 * Loads the user's work-bill history one page at a time into an observable list for data binding.
 * Each call sends a page from getPage plus a type string through the repository and wraps each
 * returned item in a MineOrderHistoryViewModel. A refresh clears the list first, while later pages
 * append to it. startLoad runs on subscribe and stopLoad after success or error, so
 * PagedViewModel's loading calls bracket every request.
 */
package com.sollenia.dsclient.view.house.viewmodel

import androidx.databinding.ObservableArrayList
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.requestDataBean
import com.sollenia.dsclient.model.data.RequestBean.RequestOrderHistoryList
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class MineOrderHistoryListViewModel @Inject
constructor(private val repo: UserRepository) : PagedViewModel() {

    val observableList = ObservableArrayList<MineOrderHistoryViewModel>()
    // The emitted Boolean is the result of addAll, so it is true only when the page held at least
    // one item; an empty page gives false.
    fun attemptToGetdoQueryWorkbillList(isRefresh: Boolean, type: String): Single<Boolean> {
        return repo.getdoQueryWorkbillList(
            RequestOrderHistoryList(
                RequestOrderHistoryList.Body(
                    getPage(isRefresh),
                    type
                )
            ).requestDataBean
        )
            .async()
            .map {
                // Only a refresh clears the rows and picks between the empty view and content; any
                // non-zero respCode shows the empty view.
                if (isRefresh) {
                    observableList.clear()
                    if (it.head.respCode == 0) {
                        loadMore.set(it.body.hasNextPage)
                        if (it.body.data != null) {
                            if (!it.body.data.isNullOrEmpty()) {
                                state.hideEmpty()
                            } else {
                                state.showEmpty(1)
                            }
                        } else {
                            state.showEmpty(1)
                        }
                    } else {
                        state.showEmpty(1)
                    }
                }

                // On a later page, hasNextPage is only taken from a successful response, so a
                // failed code keeps the previous loadMore value.
                if (!isRefresh && it.head.respCode == 0) {
                    loadMore.set(it.body.hasNextPage)
                }

                // Rows are appended after any clearing above, so a refresh replaces the list and a
                // later page extends it.
                val list = it.body.data.map {
                    MineOrderHistoryViewModel(it)
                }
                observableList.addAll(list)
            }
            .doOnError {
                // A failed refresh drops every row already shown; a failed later page keeps them.
                if (isRefresh) {
                    observableList.clear()
                    state.showEmpty(1)
                }
            }
            .doOnSubscribe {
                startLoad()
            }
            .doAfterTerminate { stopLoad() }
    }
}
