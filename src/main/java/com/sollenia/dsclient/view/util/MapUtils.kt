/*
 * Keeps one location client for the process behind a lazily created singleton. init replaces any
 * earlier client, requests a single fix, passes non-null results to the listener and ties cleanup
 * to the given lifecycle. destroy stops and releases the current client and does nothing when
 * there is none.
 */
package com.sollenia.dsclient.view.util

import android.content.Context
import android.location.LocationManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption

/**
 * The device position through the AMap location client: init(lifecycle) { location -> } starts
 * locating and reports each fix; stopLocation() stops; the client is released with the lifecycle.
 */
class MapUtils private constructor(context: Context) {

    /**
     * Only the application context is kept, so the singleton holds no activity.
     */
    private val appContext: Context = context.applicationContext
    private var client: AMapLocationClient? = null

    fun init(lifecycle: Lifecycle, listener: (AMapLocation) -> Unit) {
        destroy()
        val locationClient = AMapLocationClient(appContext)
        val option = AMapLocationClientOption()
        // Asks the client for one fix rather than continuous updates.
        option.setOnceLocation(true)
        locationClient.setLocationOption(option)
        locationClient.setLocationListener { location ->
            if (location != null) listener(location)
        }
        client = locationClient
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                // A later init may have replaced the client. The identity check keeps an older
                // screen's destruction from releasing the newer client.
                if (client === locationClient) destroy()
            }
        })
        locationClient.startLocation()
    }

    fun stopLocation() {
        client?.stopLocation()
    }

    fun destroy() {
        client?.stopLocation()
        client?.onDestroy()
        client = null
    }

    companion object {
        @Volatile
        private var instance: MapUtils? = null

        @JvmStatic
        fun getInstance(context: Context): MapUtils =
            instance ?: synchronized(this) { instance ?: MapUtils(context).also { instance = it } }

        /** True when the phone's location service (GPS or network) is on. */
        @JvmStatic
        fun isLocServiceEnable(context: Context?): Boolean {
            // A null context or a missing service gives false.
            val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
            return manager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                    manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        }
    }
}
