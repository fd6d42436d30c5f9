package net.cyritia.de.app.extensions

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device has a connected network right now (read on every call).
 */
@Suppress("DEPRECATION")
fun Context.isNetworkStatusAvailable(): Boolean {
    val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return manager?.activeNetworkInfo?.isConnected == true
}

/**
 * Property form of [isNetworkStatusAvailable].
 */
val Context.isNetworkStatusAvailable: Boolean
    @JvmName("networkStatusAvailable")
    get() = isNetworkStatusAvailable()
