package com.sollenia.dsclient.utils

import android.graphics.Bitmap
import android.graphics.Matrix

/** Bitmap helpers for camera pictures. */
object AppBitmapUtils {

    /** The bitmap turned by [angle] degrees (camera frames come rotated 90° or 270°). */
    @JvmStatic
    fun rotaingImageView(angle: Float, bitmap: Bitmap): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(angle)
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
