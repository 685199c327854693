/*
 * Sends settings-screen profile changes to the server, each returned as an RxJava Single. An
 * avatar upload turns an image path into a multipart part, and a field edit chooses its request
 * class from a type string. Both go through UserRepository and the async helper. The only state
 * held is userInfo, which the caller must assign.
 */
package com.sollenia.dsclient.view.mine.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestDataBean
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.ImageHead
import com.sollenia.dsclient.model.data.RequestBean.RequestBirthday
import com.sollenia.dsclient.model.data.RequestBean.RequestHeadImg
import com.sollenia.dsclient.model.data.RequestBean.RequestNickname
import com.sollenia.dsclient.model.data.RequestBean.RequestSex
import com.sollenia.dsclient.model.data.UserInfo
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.BaseViewModel
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SetActivityViewModel @Inject constructor(private val repo: UserRepository) : BaseViewModel() {

    /**
     * Reading this before anyone assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfo

    fun attemptToSubmitImg(
        path: String
    ): Single<ImageHead> {
        val file = File(path)
        // The body holds a reference to the file, and its bytes are read when the request is
        // written, so a missing file surfaces as an error in the Single.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), File(path))
        // The form field is "upfile" and the filename is the last path segment, e.g. "/x/y/me.png"
        // gives "me.png".
        val body = MultipartBody.Part.createFormData("upfile", file.name, requestFile)
        return repo.submitImg("uploadimage", "YOUR_APP_ID",  "YOUR_APP_ID", "YOUR_APP_ID", "2", body)
            .async(100).doOnSubscribe {

            }.doFinally {

            }
    }

    fun attemptToEditUserProfile(value: String, type: String):Single<BaseResponse> {
        // Only "nickname", "sex" and "attchName" are matched by exact string; every other value,
        // even a typo, becomes a birthday edit.
        val request = when (type) {
            "nickname" -> RequestNickname(RequestNickname.Body(value))
            "sex" -> RequestSex(RequestSex.Body(value))
            "attchName" -> RequestHeadImg(RequestHeadImg.Body(value))
            else -> RequestBirthday(RequestBirthday.Body(value))
        }
        return repo.editUserProfile(getRequestDataBean(request))
            .async().doOnSuccess {

            }.doFinally { }

    }
}
