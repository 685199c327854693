/*
 * Uploads a local image file to an OSS bucket and deletes objects from it, and reports each
 * outcome through IUploadInterface. Each call builds its own OSSClient with the same timeout,
 * concurrency and retry settings. Requests are signed through the shared provider, which uses the
 * configured access key pair. An upload stores the file under the bucket's file path prefix with a
 * random name from createFileName. On success it turns the stored key into a public URL with
 * concatRemoteUrl. Both operations are asynchronous, so the listener is called after the calling
 * method has returned.
 */
package com.hx.commlibrary.utilslibrary.utils.oss

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSCustomSignerCredentialProvider
import com.alibaba.sdk.android.oss.common.utils.OSSUtils
import com.alibaba.sdk.android.oss.model.DeleteObjectRequest
import com.alibaba.sdk.android.oss.model.DeleteObjectResult
import com.alibaba.sdk.android.oss.model.ObjectMetadata
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.just.agentwebX5.LogUtils
import com.sollenia.dsclient.helper.Constants
import com.sollenia.dsclient.view.function.base.ContextUtil
import java.util.UUID

object AliOssUtil {
    val TAG = "AliOssUtil"
    /**
     * Signs each request string locally with the access key id and secret from Constants; this one
     * provider instance is shared by every client built below.
     */
    val provider: OSSCustomSignerCredentialProvider = object : OSSCustomSignerCredentialProvider() {
        override fun signContent(content: String): String {
            return OSSUtils.sign(Constants.OSS_ACCESS_KEY_ID, Constants.OSS_ACCESS_KEY_SECRET, content)
        }
    }

    /**
     * 描述:异步上传文件
     *
     * @param localFile 需要上传的文件路径
     * @param lis       回调
     */
    fun asyncPutImage(localFile: String, lis: IUploadInterface) {
        val conf = ClientConfiguration()
        // A fresh random name is made on every call, so uploading the same file twice creates two
        // distinct objects.
        val objectKey = createFileName()
        conf.connectionTimeout = 15 * 1000 // 连接超时15秒
        conf.socketTimeout = 15 * 1000 // socket超时15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数2次
        val oss = OSSClient(ContextUtil.getContext(), Constants.OSS_ENDPOINT, provider, conf)
        LogUtils.i(TAG, "upload start")
        LogUtils.i(TAG, "create PutObjectRequest ")
        val meta = ObjectMetadata()
        meta.contentType = "image/jpg"
        // The public-read ACL lets the plain, unsigned URL built by concatRemoteUrl be fetched.
        meta.setHeader("x-oss-object-acl", "public-read") // 设置Object ACL为public-read
        // The stored key is BUCKET_NAME_FILE_PATH followed by the generated name; the success
        // callback reads this full key back from the request, not the bare name.
        val imageRequest = PutObjectRequest(Constants.BUCKET_NAME, Constants.BUCKET_NAME_FILE_PATH + objectKey, localFile)
        imageRequest.metadata = meta
        // Progress is an integer percentage that is only logged: with 512 of 2048 bytes sent, 100
        // * 512 / 2048 gives 25.
        imageRequest.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
            val progress = (100 * currentSize / totalSize).toInt()
            LogUtils.i(TAG, progress.toString())
        }
        LogUtils.i(TAG, "asyncPutObject")
        val task = object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                LogUtils.i(TAG, request.toString())
                LogUtils.i(TAG, result.toString())
                // The listener hears of success only on status 200; a null result or any other
                // status returns without calling either success or fail.
                if (result != null && result.statusCode == 200) {
                    // This is the full key including the path prefix, which is the form
                    // asyncDeleteImage expects as its objectKey.
                    val objectKey = request?.objectKey.toString()
                    val remoteUrl = concatRemoteUrl(objectKey)
                    LogUtils.i(TAG, "上传成功 = $remoteUrl")
                    lis.success(remoteUrl, objectKey)
                }
            }

            override fun onFailure(request: PutObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                // The messages are appended, so when both exceptions are present the text holds
                // both parts; fail is called even when neither is present.
                var errorMsg = ""
                if (clientException != null) {
                    errorMsg += "网络异常"
                }
                if (serviceException != null) {
                    errorMsg += " 服务异常"
                }
                lis.fail(errorMsg)
            }
        }
        oss.asyncPutObject(imageRequest, task)
    }

    /**
     * 描述:删除某个文件
     *
     * @param objectKey
     */
    fun asyncDeleteImage(objectKey: String, lis: IUploadInterface) {
        val conf = ClientConfiguration()
        conf.connectionTimeout = 15 * 1000 // 连接超时15秒
        conf.socketTimeout = 15 * 1000 // socket超时15秒
        conf.maxConcurrentRequest = 5 // 最大并发请求数5个
        conf.maxErrorRetry = 2 // 失败后最大重试次数2次
        val oss = OSSClient(ContextUtil.getContext(), Constants.OSS_ENDPOINT, provider, conf)
        // objectKey must be the full key within the bucket, because no path prefix is added here.
        val deleteRequet: DeleteObjectRequest = DeleteObjectRequest(Constants.BUCKET_NAME, objectKey)
        val task = object : OSSCompletedCallback<DeleteObjectRequest, DeleteObjectResult> {
            override fun onSuccess(request: DeleteObjectRequest?, result: DeleteObjectResult?) {
                // Success passes a fixed status message in the remoteUrl slot and no key, so for
                // deletes the first argument is not a URL.
                lis.success("删除成功", "")
            }

            override fun onFailure(request: DeleteObjectRequest?, clientException: ClientException?, serviceException: ServiceException?) {
                lis.fail("删除失败")
            }
        }
        oss.asyncDeleteObject(deleteRequet, task)
    }

    /**
     * 描述:图片服务器url
     *
     * @param remotePath 文件名
     */
    fun concatRemoteUrl(remotePath: String): String {
        return StringBuffer("https://")
                .append(Constants.BUCKET_NAME)
                .append(".")
                .append(Constants.OSS_ENDPOINT.replace("https://", ""))
                .append("/")
                .append(remotePath)
                .toString()
    }

    /**
     * Callback contract shared by upload and delete; the meaning of success's arguments differs
     * between the two, as noted at each call.
     */
    interface IUploadInterface {
        fun success(remoteUrl: String, objectKey: String)
        fun fail(msg: String)
    }


    /**
     * 描述:随机文件名
     */
    fun createFileName(): String {
        val uuid = UUID.randomUUID().toString()
        // Removing the dashes leaves 32 hex characters, and .jpg is appended whatever the source
        // file's format.
        return uuid.replace("-", "") + ".jpg"
    }

}
