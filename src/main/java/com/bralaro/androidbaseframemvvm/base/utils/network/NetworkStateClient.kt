/*
 * register hands one shared callback to ConnectivityManager, and the callback only writes a log
 * line on each change.
 */
package com.bralaro.androidbaseframemvvm.base.utils.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.util.Log
import com.bralaro.androidbaseframemvvm.base.BaseApplication

/**
 * Follows the device's default network and logs when it is gained or lost.
 */
object NetworkStateClient {

    private val mCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            Log.d("NetworkStateClient", "network available")
        }

        override fun onLost(network: Network) {
            Log.d("NetworkStateClient", "network lost")
        }
    }

    fun register() {
        // Reads BaseApplication.context, so this must run after attachBaseContext has set it.
        val manager = BaseApplication.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // ConnectivityManager rejects a callback that is already registered, so register is for
        // one call per process.
        manager.registerDefaultNetworkCallback(mCallback)
    }
}
