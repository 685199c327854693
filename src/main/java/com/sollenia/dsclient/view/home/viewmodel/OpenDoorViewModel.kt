/*
 * Loads the user's door keys into an observable list of row view models and drives the loading and
 * empty states from the result. When the request fails, the list is rebuilt from the DoorKey copy
 * that a successful, non-empty reply saved under "door_key". Two more calls return async requests
 * with empty handlers, leaving the result to whoever subscribes.
 */
package com.sollenia.dsclient.view.home.viewmodel

import androidx.databinding.ObservableArrayList
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.helper.utils.PrefsUtils
import com.sollenia.dsclient.model.data.DoorKey
import com.sollenia.dsclient.model.data.RequestBean.RequestCommon
import com.sollenia.dsclient.model.data.RequestBean.RequestDoorLog
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import javax.inject.Inject

class OpenDoorViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    val observableList = ObservableArrayList<OpenDoorKeyItemViewModel>()

    /**
     * Sends the same key query as the list call but leaves the list and screen state untouched.
     */
    fun attemptToGetdoQueryUserDoorKeys() = repo.getdoQueryUserDoorKeys(getRequestDataBean(RequestCommon()))
            .async()
            .doOnSuccess {
            }
            .doFinally {
            }!!
    /**
     * startLoad runs on subscribe and stopLoad after success or error, so the loading indicator is
     * always closed. The Single emits the Boolean returned by addAll, not the keys.
     */
    fun attemptToGetdoQueryUserDoorKeysList() = repo.getdoQueryUserDoorKeys(getRequestDataBean(RequestCommon()))
            .async().doOnSubscribe {
                startLoad()
            }.map {
                if (it.head.respCode==0){
                    // The list is cleared on any successful response, so an empty key list
                    // removes earlier items; a failed response leaves them in place.
                    observableList.clear()
                    if(it.body.keyList!=null&&it.body.keyList.isNotEmpty()){
                        // Only keys are cached, so an empty reply keeps the last good keys that
                        // OpenDoorActivity falls back to.
                        PrefsUtils.getInstance().putObject("door_key", it)
                        ///隐藏可空界面
                        state?.hideEmpty()
                    }else{
                        state?.showEmpty(1)
                    }
                }else{
                    state?.showEmpty(1)
                }
                var doorKeyItemViewModeList=it.body.keyList.map{
                    OpenDoorKeyItemViewModel(it)
                }
                observableList.addAll(doorKeyItemViewModeList)
            }.doOnError {
                ///设置可空界面
                observableList.clear()
                // The error path ignores the failure's cause and shows the last saved keys, or the
                // empty view if none were saved.
                if (PrefsUtils.getInstance().getObject("door_key") != null) {
                    // Reads the object back as DoorKey, the type the success path stored under the
                    // same key.
                    var doorKey = PrefsUtils.getInstance().getObject("door_key") as DoorKey

                    for (key in doorKey.body.keyList) {
                        observableList.add(OpenDoorKeyItemViewModel(key))
                    }
                    ///隐藏可空界面
                    if(observableList.isNotEmpty()){
                        state?.hideEmpty()
                    }else{
                        state?.showEmpty(1)
                    }

                } else {
                    state?.showEmpty(1)
                }
            }.doAfterTerminate {
                stopLoad()
            }!!
    /**
     * The result code is the only field put into the log request body; the subscriber decides what
     * to do with the response.
     */
    fun attemptToGetdoAddDoorOpenLog(retCode: Int) = repo.getdoAddDoorOpenLog(getRequestDataBean(RequestDoorLog(RequestDoorLog.Body(retCode))))
        .async()
        .doOnSuccess {
        }
        .doFinally {
        }!!
}
