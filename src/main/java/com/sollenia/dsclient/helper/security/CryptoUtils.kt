/*
 * Provides the parts of hybrid encryption. A fresh random AES-256 key and a 12-byte IV encrypt a
 * UTF-8 string with AES-GCM, and the raw AES key is then encrypted under an RSA public key
 * supplied as Base64 X.509 bytes. Every binary input and output is Base64 without line breaks, so
 * it can sit in a JSON string field. Decrypting needs the same key and IV that were used to
 * encrypt.
 */
package com.sollenia.dsclient.helper.security

import android.util.Base64
import java.security.KeyFactory
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlin.text.Charsets

/**
 * 密码学工具类。
 * 使用 AES-256-GCM 加密业务数据，RSA-OAEP(SHA-1) 加密 AES 密钥。
 */
object CryptoUtils {

    private const val AES_KEY_SIZE = 256
    /**
     * The tag length is in bits, so GCM appends a 16-byte tag to the ciphertext. A 10-byte
     * plaintext therefore becomes 26 bytes before Base64.
     */
    private const val GCM_TAG_LENGTH = 128
    private const val GCM_IV_LENGTH = 12
    private const val RSA_ALGORITHM = "RSA/ECB/OAEPWithSHA-1AndMGF1Padding"
    private const val KEY_FACTORY_ALGORITHM = "RSA"

    /** 生成 AES-256 密钥 */
    fun generateAesKey(): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES")
        keyGenerator.init(AES_KEY_SIZE, SecureRandom())
        return keyGenerator.generateKey()
    }

    /** 生成 12 字节 IV */
    fun generateIv(): ByteArray {
        val iv = ByteArray(GCM_IV_LENGTH)
        SecureRandom().nextBytes(iv)
        return iv
    }

    /** AES-GCM 加密，返回 Base64 编码的密文 */
    fun aesGcmEncrypt(plainText: String, key: SecretKey, iv: ByteArray): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(GCM_TAG_LENGTH, iv)
        cipher.init(Cipher.ENCRYPT_MODE, key, spec)
        val encrypted = cipher.doFinal(plainText.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(encrypted, Base64.NO_WRAP)
    }

    /** AES-GCM 解密 */
    fun aesGcmDecrypt(encryptedBase64: String, key: SecretKey, iv: ByteArray): String {
        val cipher = Cipher.getInstance("AES/GCM/NoPadding")
        val spec = GCMParameterSpec(GCM_TAG_LENGTH, iv)
        cipher.init(Cipher.DECRYPT_MODE, key, spec)
        // doFinal verifies the GCM tag and throws if the ciphertext, key or IV do not match what
        // was used to encrypt.
        val decrypted = cipher.doFinal(Base64.decode(encryptedBase64, Base64.NO_WRAP))
        return String(decrypted, Charsets.UTF_8)
    }

    /** RSA-OAEP(SHA-1) 加密 AES 密钥原始字节（单块），返回 Base64 */
    fun rsaEncryptKey(aesKey: SecretKey, publicKeyBase64: String): String {
        val keyBytes = Base64.decode(publicKeyBase64, Base64.NO_WRAP)
        val pubKey = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM)
            .generatePublic(X509EncodedKeySpec(keyBytes))
        val cipher = Cipher.getInstance(RSA_ALGORITHM)
        cipher.init(Cipher.ENCRYPT_MODE, pubKey)
        // This is a single doFinal, so the 32 raw bytes of the AES key must fit in one RSA-OAEP
        // block for the supplied key size.
        val encryptedBytes = cipher.doFinal(aesKey.encoded)
        return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP)
    }

    /** IV 字节转 Base64 */
    fun ivToBase64(iv: ByteArray): String = Base64.encodeToString(iv, Base64.NO_WRAP)

    /** Base64 转 IV 字节 */
    fun ivFromBase64(base64Iv: String): ByteArray = Base64.decode(base64Iv, Base64.NO_WRAP)
}
