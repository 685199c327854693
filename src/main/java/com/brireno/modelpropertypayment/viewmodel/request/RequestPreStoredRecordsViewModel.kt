/*
 * Fetches the deposit and usage records for one house and publishes the outcome as LiveData for
 * the UI to observe. A caller invokes getQueryDepositAndUserList, which builds a JSON body and
 * passes it through the shared request helper to apiService. The helper then sends the result to
 * either a success lambda or an error lambda, and each one posts an UpdateUiState to
 * queryDepositAndUseLBean.
 */
package com.brireno.modelpropertypayment.viewmodel.request

import androidx.lifecycle.MutableLiveData
import com.brireno.common.base.viewmodel.BaseViewModel
import com.brireno.common.ext.request
import com.brireno.modelpropertypayment.app.networke.apiService
import com.brireno.modelpropertypayment.app.networke.stateCallback.UpdateUiState
import com.brireno.modelpropertypayment.data.model.bean.DepositConBean
import com.brireno.modelpropertypayment.data.model.bean.QueryDepositAndUseLBean
import okhttp3.RequestBody
import org.json.JSONObject

class RequestPreStoredRecordsViewModel : BaseViewModel()  {

    /**
     * Both success and failure are posted here, so observers should check the state's success flag
     * rather than the list alone; postValue lets the callbacks update it off the main thread.
     */
    val queryDepositAndUseLBean = MutableLiveData<UpdateUiState<MutableList<QueryDepositAndUseLBean>>>()

    /**
     * If depositCon is null, no request is made and nothing is posted, so observers see no change.
     */
    fun getQueryDepositAndUserList(depositCon: DepositConBean?, houseId: String, projectId: String){
        if (depositCon != null) {
            request(
                    {
                        // The body asks for one page of up to 1000 records, from start "1" (sent
                        // as a string) in ascending order. ysCommId and ysHouseId are copied from
                        // depositCon.
                        val requestBody: RequestBody =   setRequestBody(
                                JSONObject()
                                        .put("draw", 1)
                                        .put(
                                                "houseId",
                                                houseId
                                        )
                                        .put(
                                                "length",
                                                1000
                                        )
                                        .put(
                                                "projectId",
                                                projectId
                                        )
                                        .put(
                                                "sortDirection",
                                                "asc"
                                        )
                                        .put("start", "1")
                                        .put(
                                                "ysCommId",
                                                depositCon.ysCommId
                                        )
                                        .put(
                                                "ysHouseId",
                                                depositCon.ysHouseId
                                        ).toString()
                        )

                        // The list returned by this call reaches the success lambda. On error, the
                        // lambda posts an empty list with the error's message and code, so
                        // observers never receive a null list.
                        apiService.getQueryDepositAndUseList(requestBody)
                    },
                    { list ->
                        queryDepositAndUseLBean.postValue(UpdateUiState(
                                true,
                                resultBean = list
                        ))
                    },
                    { error ->
                        queryDepositAndUseLBean.postValue(UpdateUiState(
                                false,
                                resultBean = arrayListOf(),
                                msg = error.errorMsg,
                                code = error.errCode
                        ))
                    },
                    true
            )
        }
    }

}
