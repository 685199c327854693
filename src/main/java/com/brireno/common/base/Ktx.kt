/*
 * Exposes the Application from Ktx.app, resolved on first access and then cached.
 */
package com.brireno.common.base

import android.app.Application

val appContext: Application by lazy { Ktx.app }
