package net.cyritia.de.util

import android.content.Context
import android.net.ConnectivityManager

import net.cyritia.de.app.BaseApplication

/**
 * The connection state is read from the system each time [isConnected] is called.
 */
object ConnectivityHelper {

    private val context = BaseApplication.getInstance()
    private val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager


    fun isConnected(): Boolean {
        return cm.activeNetworkInfo?.isConnected == true
    }
}
