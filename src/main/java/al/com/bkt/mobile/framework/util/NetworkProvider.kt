/*
 * Reports whether the device's active network has internet, using an Application to reach
 * ConnectivityManager.
 */
package al.com.bkt.mobile.framework.util

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build

class NetworkProvider(
    private val context: Application
) {

    fun isNetworkAvailable(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).run {
            // Inside run, this resolves to the ConnectivityManager extension below, not to the
            // provider's own method.
            isNetworkAvailable()
        }

    companion object {

        fun getNetworkProvider(application: Application): NetworkProvider {
            return NetworkProvider(application)
        }

    }

}

fun ConnectivityManager.isNetworkAvailable(): Boolean {
    // API 23 and later check the active network's internet capability; older versions use the
    // connected flag. No active network yields false.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    } else {
        activeNetworkInfo?.isConnected == true
    }
}
