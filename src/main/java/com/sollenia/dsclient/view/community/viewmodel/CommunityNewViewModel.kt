/*
 * Loads the joined-activity list page by page into observableActivityList, which the screen binds
 * to. Each call builds a request whose start comes from getPage(isRefresh), and the paged load,
 * load-more and empty states follow the request's lifetime.
 */
package com.sollenia.dsclient.view.community.viewmodel

import androidx.databinding.ObservableArrayList
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.RequestBean.RequestMineActivity
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

/**
 * The activities the user has joined (我参与的活动), loaded page by page for the mine activity list.
 */
class CommunityNewViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {

    val observableActivityList = ObservableArrayList<CommunityActivityItemModel>()

    /**
     * A refresh replaces the list; a load-more appends the next page.
     */
    fun attMineActivityList(isRefresh: Boolean): Single<List<Boolean>> {
        // stopLoad runs after success or error, while the empty check also runs on disposal and
        // looks at the whole list, not only the new page.
        return repo.getMineActivityList(RequestMineActivity(RequestMineActivity.Body(start = getPage(isRefresh))).getRequestDataBean())
            .async()
            .map {
                // Cleared only once the new page has arrived, so the old rows stay visible while
                // it loads.
                if (isRefresh) {
                    observableActivityList.clear()
                }
                loadMore.set(it.body.hasNextPage)
                // The Single's value is the list of add results, one per item in the page; the
                // rows themselves go into observableActivityList.
                it.body.data.map { observableActivityList.add(CommunityActivityItemModel(it)) }
            }
            .doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }
            .doFinally { if (observableActivityList.isEmpty()) showEmpty(1) else hideEmpty() }
    }
}
