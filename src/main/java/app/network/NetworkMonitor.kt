/*
 * Answers whether the active network offers internet capability or Wi-Fi transport, asking
 * ConnectivityManager again on every property read. No active network, or a null capability set,
 * gives false for both.
 */
package app.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import app.cache2.ContextHolder

/** Whether the device is online, and on Wi-Fi, for the application context that Bootstrap holds. */
class NetworkMonitor private constructor() {

    private val capabilities: NetworkCapabilities?
        get() {
            val cm = ContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Capabilities are fetched fresh for each property, so isConnected and isWifi can
            // disagree if the network changes between the two reads.
            return cm.getNetworkCapabilities(cm.activeNetwork)
        }

    val isConnected: Boolean
        get() = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true

    val isWifi: Boolean
        get() = capabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true

    companion object {
        /**
         * The single instance is created lazily, on the first getInstance call.
         */
        private val monitor by lazy { NetworkMonitor() }

        fun getInstance() = monitor
    }
}
