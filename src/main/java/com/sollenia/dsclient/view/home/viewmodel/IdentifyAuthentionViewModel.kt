/*
 * Wraps three UserRepository calls for identity authentication as Single streams: one uploads an
 * image file as a multipart part, one submits identity data, and one queries house-binding info.
 * Each result goes through the async extension and then back to the caller, which handles success
 * and errors. The attached hooks are empty, and no state is kept between calls.
 */
package com.sollenia.dsclient.view.home.viewmodel

import com.sollenia.dsclient.helper.extens.async
import com.sollenia.dsclient.helper.extens.getRequestBaseBean
import com.sollenia.dsclient.model.data.ImageHead
import com.sollenia.dsclient.model.data.SelectUserBindHouseInfoBean
import com.sollenia.dsclient.model.data.UpdateUserIndentifyInfoBean
import com.sollenia.dsclient.model.repository.UserRepository
import com.sollenia.dsclient.viewmodel.PagedViewModel
import io.reactivex.Single
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class IdentifyAuthentionViewModel @Inject constructor(private val repo: UserRepository) : PagedViewModel() {
    //上传认证图片
    fun attemptToSubmitImg(path: String): Single<ImageHead> {
        // Only the last path segment is sent as the part's filename, while the whole file at the
        // path becomes the body.
        val newPth = File(path).name
        val quotes = MultipartBody.Part.createFormData(
            "upfile",
            newPth,
            RequestBody.create(MediaType.parse("multipart/form-data"), File(path))
        )
        // Unlike the other two calls, this one passes 100 to async.
        return repo.submitImg("uploadimage", "YOUR_UPLOAD_ID", "YOUR_UPLOAD_ID", "YOUR_UPLOAD_ID", "2", quotes).async(100)
            .doOnSubscribe {
            }
            .doFinally {
            }
    }
    /**
     * The map is turned into a request bean by getRequestBaseBean before the repository sees it.
     */
    fun updateUserIndentifyInfo(data: HashMap<String, Any>): Single<UpdateUserIndentifyInfoBean> {
        return repo.updateUserIndentifyInfo(data.getRequestBaseBean()).async()
            .doOnSuccess {

            }
            .doFinally {
            }
    }

    /**
     * The request is built the same way as in updateUserIndentifyInfo, and the repository result
     * is returned unchanged apart from async.
     */
    fun doQueryUserHouseBindInfo(data: HashMap<String, Any>) : Single<SelectUserBindHouseInfoBean> {
        return repo.doQueryUserHouseBindInfo(data.getRequestBaseBean()).async()
            .doOnSuccess {  }
            .doFinally {  }
    }
}
