/*
 * Fetches the housekeeper and the project staff list through UserRepository and exposes the
 * results to data binding. attemptToGetHouseKeeper stores the first housekeeper's image in a
 * bindable property. attemptToGetHouseKeeperTeamList rebuilds or extends observableNewList and
 * switches the empty view through the state inherited from PagedViewModel. Both return Singles
 * that take effect only when subscribed.
 */
package com.sollenia.dsclient.view.house.viewmodel

import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import com.sollenia.dsclient.BR
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.HouseKeeper
import com.sollenia.dsclient.model.data.RequestBean.RequestHouseKeeper
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import javax.inject.Inject

class HouseKeeperTeamListViewModel @Inject constructor(private val repo: UserRepository) :
    PagedViewModel() {


    val observableList = ObservableArrayList<HouseKeeperTeamItemViewModel>()
    val observableNewList = ObservableArrayList<HouseKeeperTeamNewItemViewModel>()


    /**
     * The setter calls notifyPropertyChanged so that bound views reload the image whenever it is
     * assigned.
     */
    @get:Bindable
    var houseKeeperImg: String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.houseKeeperImg)
        }


    fun attemptToGetHouseKeeper(): Single<HouseKeeper> {
        return repo.getHouseKeeper(getRequestDataBean(RequestHouseKeeper()))
            .async()
            .doOnSuccess {
                // With an empty list the previous image is kept, and the index 0 lookup that would
                // throw is never reached.
                if (it.body.data.isNotEmpty()) {
                    houseKeeperImg = it.body.data[0].attchSrc
                }
            }
            .doFinally { }

    }

    /**
     * When isRefresh is true, the list is cleared and the empty state is decided before rows are
     * added; when it is false, the new rows are appended to the existing ones.
     */
    fun attemptToGetHouseKeeperTeamList( isRefresh: Boolean): Single<Unit> {
        return repo.getdoQueryProjectStaffMy(
            getRequestDataBean(
                RequestHouseKeeper(
                    RequestHouseKeeper.Body(
                        "1"
                    )
                )
            )
        )
            .async()
            .map {
                if (isRefresh) {
                    observableNewList.clear()
                    // Only a respCode of 0 with non-null data counts as success; any other
                    // response shows the empty view.
                    if (it.head.respCode == 0  && it.body.data != null) {
                        if (it.body.data.isNotEmpty()) {
                            observableNewList.clear()
                            state.hideEmpty()
                        } else {
                            state.showEmpty(1)
                        }
                    } else {
                        state.showEmpty(1)
                    }
                }
                observableNewList += it.body.data.map {
                    HouseKeeperTeamNewItemViewModel(it)
                }
                // notifyChange refreshes every binding on this view model, not only the list.
                notifyChange()
            }
            .doOnError {
                observableNewList.clear()
                state.showEmpty(1)
            }
            .doOnSubscribe { startLoad() }
            .doAfterTerminate { stopLoad() }
    }
}
