/*
 * Turns connectivity callbacks for cellular and Wi-Fi networks into a Boolean connection state
 * that observers read through connectionStateLiveData. One shared instance registers its callback
 * once, at construction, and never unregisters it.
 */
package al.com.bkt.mobile.framework.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.LiveData

class ConnectionChangeCallback private constructor(context: Context) {

    private val connectionStateEvent = SingleLiveEvent<Boolean>()
    val connectionStateLiveData: LiveData<Boolean?> = connectionStateEvent

    private val connectivityManager: ConnectivityManager =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    init {
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Network callbacks arrive off the main thread, so the value is posted rather
                    // than set.
                    connectionStateEvent.postValue(true)
                }

                override fun onLost(network: Network) {
                    // Losing one network can leave another in place: if Wi-Fi drops while cellular
                    // still carries internet, the check returns true and no false is posted.
                    val isNetworkActive = connectivityManager.isNetworkAvailable()
                    if (!isNetworkActive) connectionStateEvent.postValue(false)
                }
            }
        )

    }

    companion object {

        private var instance: ConnectionChangeCallback? = null
        /**
         * The context from the first call builds the instance; later calls return that instance
         * and ignore their argument.
         */
        fun newInstance(context: Context): ConnectionChangeCallback {
            if (instance == null) {
                synchronized(ConnectionChangeCallback::class.java) {
                    if (instance == null) {
                        instance = ConnectionChangeCallback(context)
                    }
                }
            }
            return instance!!
        }

    }


}
