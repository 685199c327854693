package com.sollenia.dsclient.helper.extens

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.sollenia.dsclient.R
import com.sollenia.dsclient.model.data.BaseResponse
import com.sollenia.dsclient.model.data.RequestBean.Head
import com.sollenia.dsclient.model.remote.exception.ApiException
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.TimeUnit

private val JSON_TYPE: MediaType? = MediaType.parse("application/json; charset=utf-8")

/** Shows a short (or the given) toast; nothing for an empty message. */
fun Context.toast(msg: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
    if (msg.isNullOrEmpty()) return
    Toast.makeText(this, msg, duration).show()
}

/** The same toast, with the context passed in. */
fun toast(context: Context, msg: CharSequence?) {
    context.toast(msg)
}

/** Tells the user why a request failed: the server's message, or the network notice. */
fun Context.dispatchFailure(error: Throwable?) {
    val msg = when (error) {
        null -> null
        is ApiException -> error.message
        is HttpException -> "网络异常"
        is IOException -> "当前网络不可用，请检查网络"
        else -> error.message
    }
    toast(msg)
}

/** Runs the request on the io scheduler (after an optional delay in ms) and delivers on the main thread. */
fun <T> Single<T>.async(withDelay: Long = 0): Single<T> {
    val source = if (withDelay > 0) this.delaySubscription(withDelay, TimeUnit.MILLISECONDS, Schedulers.io()) else this
    return source.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}

/** The same, for a request passed in. */
@JvmName("asyncOf")
fun <T> async(single: Single<T>, withDelay: Long = 0): Single<T> = single.async(withDelay)

/** Passes a head/body reply on when respCode is 0, else fails with the server's respMsg. */
fun Single<BaseResponse>.getOriginData(): Single<BaseResponse> {
    return this.flatMap { response ->
        if (response.head.respCode == 0) Single.just(response)
        else Single.error(ApiException(response.head.respMsg))
    }
}

/** The JSON body of a Request* bean (which carries its own head and body). */
@JvmName("toRequestDataBean")
fun <T> T.getRequestDataBean(): RequestBody = RequestBody.create(JSON_TYPE, Gson().toJson(this))

@JvmName("requestDataBeanOf")
fun <T> getRequestDataBean(data: T): RequestBody = data.getRequestDataBean()

val <T> T.requestDataBean: RequestBody
    @JvmName("requestDataBeanProperty")
    get() = getRequestDataBean()

/** The JSON body {head, body: map} for requests built from a map. */
@JvmName("toRequestBaseBean")
fun Map<*, *>.getRequestBaseBean(): RequestBody =
    RequestBody.create(JSON_TYPE, Gson().toJson(mapOf("head" to Head(), "body" to this)))

@JvmName("requestBaseBeanOf")
fun getRequestBaseBean(data: Map<*, *>): RequestBody = data.getRequestBaseBean()

val Map<*, *>.requestBaseBean: RequestBody
    @JvmName("requestBaseBeanProperty")
    get() = getRequestBaseBean()

/** Shows [to] in the activity's container, hiding [from]; [to] is added on first use. */
fun AppCompatActivity.switchFragment(from: Fragment?, to: Fragment) {
    if (from === to) return
    val transaction = supportFragmentManager.beginTransaction()
    if (from != null) transaction.hide(from)
    if (to.isAdded) transaction.show(to) else transaction.add(R.id.container, to)
    transaction.commitAllowingStateLoss()
}
