/*
 * Turns text into QR bitmaps (500 × 500 requested) or CODE_128 bitmaps (800 × 200 requested). Both
 * public functions call encode, which gets a bit matrix from ZXing's MultiFormatWriter and turns
 * it into pixels with toBitmap.
 */
package com.sollenia.dsclient.view.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

/** QR and bar code images (invitation and coupon codes). */
object CodeUtils {

    @JvmStatic
    fun createQrcode(content: String?): Bitmap? = encode(content, BarcodeFormat.QR_CODE, 500, 500)

    @JvmStatic
    fun createBarcode(content: String?): Bitmap? = encode(content, BarcodeFormat.CODE_128, 800, 200)

    private fun encode(content: String?, format: BarcodeFormat, width: Int, height: Int): Bitmap? {
        // Null or empty text returns null without calling ZXing.
        if (content.isNullOrEmpty()) return null
        return try {
            // UTF-8 lets non-ASCII text be encoded, and a margin of 1 keeps a thin quiet zone. Any
            // encoding error, such as text CODE_128 cannot hold, is caught and returns null.
            val hints = mapOf(EncodeHintType.CHARACTER_SET to "UTF-8", EncodeHintType.MARGIN to 1)
            toBitmap(MultiFormatWriter().encode(content, format, width, height, hints))
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun toBitmap(matrix: BitMatrix): Bitmap {
        // Pixels are row-major at index y × width + x, so a 500 × 500 matrix fills 250,000 ints.
        // Set bits become black and the rest white.
        val pixels = IntArray(matrix.width * matrix.height)
        for (y in 0 until matrix.height) {
            for (x in 0 until matrix.width) {
                pixels[y * matrix.width + x] = if (matrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
