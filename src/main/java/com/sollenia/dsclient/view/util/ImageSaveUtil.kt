/*
 * Fetches a picture with Glide and writes it as a JPEG into the shared Pictures folder. saveAlbum
 * downloads the picture and catches any failure, and saveBitmap writes it by the platform's
 * storage rules. The returned string is a content URI on Android 10 and later but a file path
 * before it.
 */
package com.sollenia.dsclient.view.util

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.bumptech.glide.Glide
import java.io.File
import java.io.FileOutputStream

/** Saves pictures (e.g. a housekeeper's WeChat QR code) into the phone's album. Call off the main thread. */
object ImageSaveUtil {

    /** Downloads the picture at [url] and saves it as [fileName]; the saved location, or null on failure. */
    @JvmStatic
    fun saveAlbum(context: Context?, url: String?, fileName: String): String? {
        // A null context or empty url returns null before any download starts.
        if (context == null || url.isNullOrEmpty()) return null
        return try {
            // get() blocks until the download ends, and Glide throws if called on the main thread;
            // the catch turns that into null. The application context keeps the load free of any
            // activity's lifecycle.
            val bitmap = Glide.with(context.applicationContext).asBitmap().load(url).submit().get()
            saveBitmap(context, bitmap, fileName)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun saveBitmap(context: Context, bitmap: Bitmap, fileName: String): String? {
        val resolver = context.contentResolver
        // From Android 10 the picture is inserted through MediaStore under Pictures, which needs
        // no storage permission for the app's own files.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
            // Always JPEG at quality 100, whatever extension fileName has. A null stream returns
            // null.
            resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) } ?: return null
            return uri.toString()
        }
        val dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).apply { mkdirs() }
        val file = File(dir, fileName)
        // An existing file of the same name is overwritten, and a write failure throws up to
        // saveAlbum's catch.
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        // The scan makes the new file show up in gallery apps.
        MediaScannerConnection.scanFile(context, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
        return file.absolutePath
    }
}
