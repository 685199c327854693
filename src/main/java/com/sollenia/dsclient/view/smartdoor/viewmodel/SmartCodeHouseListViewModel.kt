/*
 * Fetches pages of house entries from the repository and mirrors them into a bindable list.
 * Subscribing to the returned Single starts loading. Success records whether more pages exist and
 * appends rows, or replaces them on refresh, while an error empties the list. Either way, the
 * empty view then follows the final list size and the listener redraws.
 */
package com.sollenia.dsclient.view.smartdoor.viewmodel

import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.MineHouseList
import com.sollenia.dsclient.model.data.RequestBean.RequestSmarCodeHouseBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.INotifyInterface
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class SmartCodeHouseListViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {


    val observableList: ObservableArrayList<MineHouseList.Body.Data> = ObservableArrayList()


    /**
     * The emitted list holds one add result for each received row, so on success it has as many
     * entries as the page had rows.
     */
    fun attemptToGetHouseUserList(isRefresh: Boolean, lis: INotifyInterface):


            Single<List<Boolean>> {


        return repo.getHouseUserList(getRequestDataBean(RequestSmarCodeHouseBean(RequestSmarCodeHouseBean.Body(getPage(isRefresh),2)))).async()
                .map {
                    loadMore.set(it.body.hasNextPage)
                    if (isRefresh) {
                        // Clearing only on refresh makes later pages accumulate: a first page of
                        // 10 rows followed by a second page of 10 leaves 20 rows in the list.
                        observableList.clear()
                    }
                    it.body.data.map {
                        observableList.add(it)
                    }


                }.doOnError {

                    observableList.clear()
                    showEmpty(1)
                }.doOnSubscribe {
                    startLoad()
                }.doAfterTerminate {
                    stopLoad()
                }.doFinally {
                    if (observableList.size == 0) {
                        showEmpty(1)
                    } else {
                        hideEmpty()
                    }
                    lis.notifyDataChanges()
                }
    }


}
