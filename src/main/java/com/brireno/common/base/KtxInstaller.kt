package com.brireno.common.base

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

/**
 * Keeps the Application for the library's code (appContext). Declared as a provider in the
 * manifest, Android creates it, and with it sets app, before Application.onCreate runs; where no
 * provider was created (a host that creates providers only on first use), app is the running
 * Application.
 */
class Ktx : ContentProvider() {

    companion object {
        private var installed: Application? = null

        var app: Application
            get() = installed ?: currentApplication().also { installed = it }
            set(value) {
                installed = value
            }

        private fun currentApplication(): Application =
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }

    override fun onCreate(): Boolean {
        app = context!!.applicationContext as Application
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
