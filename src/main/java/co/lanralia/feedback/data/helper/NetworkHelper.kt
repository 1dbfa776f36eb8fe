/*
 * Asks ConnectivityManager for the active network and reports whether that network's capabilities
 * include internet access.
 */
package co.lanralia.feedback.data.helper

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Answers whether the device has a network that reaches the internet.
 */
internal object NetworkHelper {
    fun isConnect(context: Context): Boolean {
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        // Any missing step, whether no service, no active network or no capabilities, yields false
        // instead of an error.
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
