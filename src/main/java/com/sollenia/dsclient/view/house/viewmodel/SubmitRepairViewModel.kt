/*
 * Backs a repair-request screen. It uploads an image as multipart form data, submits a work order,
 * fetches bookable time slots for a date and posts a scored comment. Each call wraps its arguments
 * in a request bean, passes it to the repository and returns that Single after async(), so the
 * caller subscribes and handles the result. Two bindable fields, a phone number and a view flag,
 * notify data binding when set, and a derived visibility value follows the flag.
 */
package com.sollenia.dsclient.view.house.viewmodel

import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.databinding.Bindable
import com.sollenia.dsclient.BR
import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.BookingTime
import com.sollenia.dsclient.model.data.ImageHead
import com.sollenia.dsclient.model.data.RequestBean.RequestBookingTime
import com.sollenia.dsclient.model.data.RequestBean.RequestScore
import com.sollenia.dsclient.model.data.RequestBean.RequestWorkOrder
import com.sollenia.dsclient.model.data.WorkOrder
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SubmitRepairViewModel @Inject constructor(private val repo: UserRepository)  : PagedViewModel() {

    fun attemptToSubmitImg(path:String): Single<ImageHead> {

        // The part goes under the form field "upfile", and its file name is the last path segment,
        // so "/sdcard/a.jpg" is sent as "a.jpg".
        val part = MultipartBody.Part.createFormData(
            "upfile",
            File(path).name,
            RequestBody.create(
                MediaType.parse("multipart/form-data"),
                File(path)
            )
        )


        // The fixed string arguments go to the repository unchanged; only the file part varies per
        // call.
        return repo.submitImg("uploadimage","YOUR_UPLOAD_ID","YOUR_UPLOAD_ID","YOUR_UPLOAD_ID","2",part).async()
            .doOnSubscribe {

            }
            .doFinally {
            }
    }


    /**
     * The eight arguments are placed in RequestWorkOrder.Body in the same order they are declared,
     * so the callers' argument order must match that body.
     */
    fun attemptToGetAddWorkbill(  type: String,
                                  content: String,
                                  fileNames: List<String>,
                                  houseId: String,
                                  linkPhone: String,
                                  fixBeginTime: String,
                                  fixEndTime: String,
                                  targetStaffId:String): Single<WorkOrder> = repo.getAddWorkbill(getRequestDataBean(RequestWorkOrder(
        RequestWorkOrder.Body(
            type,
            content,
            fileNames,
            houseId,
            linkPhone,
            fixBeginTime,
            fixEndTime,
            targetStaffId
        )
    ))).async()
        .doOnSuccess {

        }
        .doFinally {
        }

    /**
     * The date string is sent unchanged inside RequestBookingTime.Body; the returned BookingTime
     * holds whatever slots the server reports for it.
     */
    fun attemptToGetdoQueryWorkbillWorktimeList( date: String): Single<BookingTime> =
        repo.getdoQueryWorkbillWorktimeList(getRequestDataBean(RequestBookingTime(
            RequestBookingTime.Body(
                date
            )
        ))).async()
            .doOnSuccess {

            }

            .doFinally {

            }

    /**
     * The five score strings are passed in order as score1 to score5, each in its own body slot,
     * together with the comment.
     */
    fun attemptToGetAddWorkbillScore(  comment: String,
                                       score1: String,
                                       score2: String,
                                       score3: String,
                                       score4: String,
                                       score5: String): Single<BaseResponse> = repo.getAddWorkbillScore(getRequestDataBean(RequestScore(
        RequestScore.Body(
            comment,
            score1,
            score2,
            score3,
            score4,
            score5
        )
    ))).async()
        .doOnSuccess {

        }
        .doFinally {
        }

    /**
     * The setter calls notifyPropertyChanged with BR.nowPhone, so views bound to this phone number
     * refresh whenever it is assigned.
     */
    @get:Bindable
    var nowPhone:String? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.nowPhone)
        }

    @get:Bindable
    var showView = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.showView)
        }

    /**
     * The getter ignores the stored value and recomputes from showView on every read, so setting
     * showView to false makes this GONE. Declaring showView as a dependency means the BR.showView
     * notification also refreshes bindings of this property.
     */
    @get:Bindable("showView")
    var showVisibility:Int = if (showView) VISIBLE else GONE
        get() = if (showView) VISIBLE else GONE
}
