/*
 * Intercepts OkHttp calls whose path contains the login path while ENABLE_ENCRYPT is true, and
 * rewrites the JSON request so that its body part travels AES-encrypted with an RSA-wrapped key.
 * The public key and key id must be stored in the companion fields before such a call, or it fails
 * with IOException. A failed request step is logged and rethrown as IOException, which aborts the
 * call. The response is decrypted with the same per-request AES key only when it carries
 * encryptedData and iv. Every other request passes through unchanged.
 */
package com.sollenia.dsclient.helper.security

import com.google.gson.Gson
import com.just.agentwebX5.LogUtils
import java.io.IOException
import javax.crypto.SecretKey
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody

/**
 * OkHttp 拦截器：在登录请求时加密请求体，在登录响应时解密响应体。
 *
 * 加密流程：
 * 原始请求 JSON → 提取 body 部分 → AES-256-GCM 加密 → RSA-OAEP(SHA-1) 加密 AES 密钥
 * → 构建 {head:{}, body:{encryptedData, encryptedKey, keyId, iv}} → 替换请求体
 *
 * 解密流程：
 * encryptedData → Base64解码 → AES-256-GCM 解密 → JSON明文
 *
 * 所有非登录接口不走拦截器，保持明文。
 */
class EncryptInterceptor : Interceptor {

    companion object {
        private const val LOGIN_PATH = "uam/doUserLoginByRandomCode"
        /**
         * These are set elsewhere and read once per login request. Volatile makes a value written
         * on one thread visible to the threads running calls.
         */
        @Volatile var cachedPublicKey: String? = null
        @Volatile var cachedKeyId: String? = null
        private val JSON_MEDIA = MediaType.parse("application/json; charset=utf-8")!!

        /**
         * 是否启用加密：
         *   true = 全链路加密模式
         *   false = 明文模式
         */
        var ENABLE_ENCRYPT = true
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val path = request.url().encodedPath()

        if (path.contains(LOGIN_PATH) && ENABLE_ENCRYPT) {
            // The fields are copied to locals so that one request uses a consistent pair even if
            // the fields change during the call.
            val pubKey = cachedPublicKey
            val kid = cachedKeyId
            if (pubKey == null || kid == null) {
                LogUtils.e("Encrypt", "公钥未就绪，取消登录请求")
                throw IOException("公钥未就绪")
            }

            // 1. 读取原始请求体，提取 body 字段
            var originalBody: String
            try {
                val buffer = okio.Buffer()
                // A request with no body leaves the buffer empty. Gson then parses the empty
                // string to null, the cast to Map throws, and the call fails below.
                request.body()?.writeTo(buffer)
                originalBody = buffer.readUtf8()
            } catch (e: Exception) {
                LogUtils.e("Encrypt", "读取请求体失败: ${e.message}")
                throw IOException("读取请求体失败", e)
            }

            // 2. 解析原始请求体，提取 body JSON 字符串
            var bodyJson: String
            try {
                val gson = Gson()
                @Suppress("UNCHECKED_CAST")
                val fullMap = gson.fromJson(originalBody, Map::class.java) as Map<String, Any>
                val bodyObj = fullMap["body"]
                // A missing body key gives null, which Gson writes as the text null, and that text
                // is what gets encrypted.
                bodyJson = gson.toJson(bodyObj)
            } catch (e: Exception) {
                LogUtils.e("Encrypt", "解析原始JSON失败: ${e.message}")
                throw IOException("解析原始JSON失败", e)
            }

            // 3. AES-256-GCM 加密 body
            val aesKey: SecretKey
            val iv: ByteArray
            try {
                aesKey = CryptoUtils.generateAesKey()
                // A new key and IV are made for every login call. The key stays in scope so the
                // response can be decrypted with it.
                iv = CryptoUtils.generateIv()
            } catch (e: Exception) {
                LogUtils.e("Encrypt", "生成密钥失败: ${e.message}")
                throw IOException("生成密钥失败", e)
            }

            val encryptedData: String
            try {
                encryptedData = CryptoUtils.aesGcmEncrypt(bodyJson, aesKey, iv)
            } catch (e: Exception) {
                LogUtils.e("Encrypt", "AES加密失败: ${e.message}")
                throw IOException("AES加密失败", e)
            }

            // 4. RSA-OAEP(SHA-1) 加密 AES 密钥
            val encryptedKey: String
            try {
                encryptedKey = CryptoUtils.rsaEncryptKey(aesKey, pubKey)
            } catch (e: Exception) {
                LogUtils.e("Encrypt", "RSA加密密钥失败: ${e.message}")
                throw IOException("RSA加密密钥失败", e)
            }

            // 5. 构建包装请求：{head:{...原始head}, body:{encryptedData, encryptedKey, keyId, iv}}
            val newBodyJson: String
            try {
                val gson = Gson()
                // 提取原始 head
                @Suppress("UNCHECKED_CAST")
                val origFullMap = gson.fromJson(originalBody, Map::class.java) as Map<String, Any>
                val origHead = origFullMap["head"]

                val wrappedBody = mapOf(
                    "encryptedData" to encryptedData,
                    "encryptedKey" to encryptedKey,
                    "keyId" to kid,
                    "iv" to CryptoUtils.ivToBase64(iv)
                )

                newBodyJson = gson.toJson(mapOf("head" to (origHead ?: emptyMap<String, Any>()), "body" to wrappedBody))
            } catch (e: Exception) {
                LogUtils.e("Encrypt", "构造加密请求体失败: ${e.message}")
                throw IOException("构造加密请求体失败", e)
            }

            val newRequest = request.newBuilder()
                .method(request.method(), RequestBody.create(JSON_MEDIA, newBodyJson))
                .build()

            LogUtils.i("Encrypt", "登录请求已加密 (keyId=$kid)")

            // 6. 发送加密请求
            val response = chain.proceed(newRequest)

            // 7. 智能解密响应：仅当 body 中包含 encryptedData 时才解密，否则返回原始明文
            val responseBody = response.body() ?: return response
            val responseBodyStr: String
            try {
                val source = responseBody.source()
                // This buffers the whole body and reads from a clone, so the original body stays
                // unread and the original response can still be returned below.
                source.request(Long.MAX_VALUE)
                responseBodyStr = source.buffer().clone().readUtf8()
            } catch (e: Exception) {
                LogUtils.e("Encrypt", "读取响应体失败: ${e.message}")
                return response
            }

            try {
                val gson = Gson()
                @Suppress("UNCHECKED_CAST")
                val respMap = gson.fromJson(responseBodyStr, Map::class.java) as? Map<String, Any>
                @Suppress("UNCHECKED_CAST")
                val bodyObj = respMap?.get("body") as? Map<String, Any>
                val encData = bodyObj?.get("encryptedData") as? String
                val ivStr = bodyObj?.get("iv") as? String

                // A body is decrypted only when it holds both encryptedData and iv, using the
                // response's own IV with the request's AES key. Otherwise the server's plain reply
                // is passed on.
                if (encData != null && ivStr != null) {
                    val responseIv = CryptoUtils.ivFromBase64(ivStr)
                    val decryptedJson = CryptoUtils.aesGcmDecrypt(encData, aesKey, responseIv)
                    LogUtils.i("Encrypt", "登录响应已解密")
                    val newResp = response.newBuilder()
                        .body(ResponseBody.create(JSON_MEDIA, decryptedJson))
                        .build()
                    return newResp
                }
            } catch (e: Exception) {
                // Parse or decryption errors are only logged, and the untouched response is
                // returned.
                LogUtils.e("Encrypt", "解密响应失败: ${e.message}")
            }
            // 后端返回明文（如加密错误）或解密失败时，返回原始明文响应
            return response
        }

        // Non-login paths, and login paths while encryption is off, go through unmodified.
        return chain.proceed(request)
    }
}
