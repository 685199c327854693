/*
 * Loads the door-opening entries for a project and keeps observableList filled with those of
 * supported types for data binding. Subscribing to the returned Single starts loading. On refresh,
 * a response first clears the list and sets the empty view, and then its entries are filtered into
 * the list. An error clears the list and shows the empty view. The listener is notified however
 * the call ends.
 */
package com.sollenia.dsclient.view.smartdoor.viewmodel

import androidx.databinding.ObservableArrayList

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.RequestBean.RequestSmartCommon
import com.sollenia.dsclient.model.data.ResponeSmartMainBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.view.INotifyInterface
import com.sollenia.dsclient.viewmodel.PagedViewModel

import io.reactivex.Single

import javax.inject.Inject

class SmartMainViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {


    val observableList: ObservableArrayList<ResponeSmartMainBean.Body> = ObservableArrayList()


    fun doQuerySmartMainList(isRefresh: Boolean, projectId: String, lis: INotifyInterface):


            Single<List<Any>?> {


        return repo.doQuerySmartMainList(getRequestDataBean(RequestSmartCommon(RequestSmartCommon.Body(projectId)))).async()
                .map {
                    if (isRefresh) {
                        observableList.clear()
                        // The empty view is decided only on refresh. A non-zero code or a null
                        // body counts as empty, and a non-refresh load leaves the previous empty
                        // state as it was.
                        if (it.head.respCode==0 && it.body!=null){
                            if ( it.body?.isNotEmpty()!!){
                                state.hideEmpty()
                            }else{
                                state.showEmpty(1)
                            }
                        }else{
                            state.showEmpty(1)
                        }


                    }

                    // A body of three entries with one unlisted type yields two rows, because
                    // entries whose type matches none of the four strings are skipped without any
                    // notice.
                    it.body?.map<ResponeSmartMainBean.Body, Any> {

                        // only the supported door-opening types are listed
                        when(it.type){
                            "remote"->{
                                observableList.add(it)
                            }
                            "qr"->{
                                observableList.add(it)
                            }
                            "blue"->{
                                observableList.add(it)
                            }
                            "face"->{
                                observableList.add(it)
                            }

                        }
                    }


                }.doOnError {
                    observableList.clear()
                     state.showEmpty(1)
                }.doOnSubscribe {
                    startLoad()
                }.doAfterTerminate {
                    stopLoad()

                }.doFinally {

                    lis.notifyDataChanges()
                }
    }


}
