/*
 * Builds the header maps that requests attach: language, country, customer medium, OS and app
 * version for login and public calls; values copied from a decoded token; and coordinates from the
 * last known location. Each call returns a new mutable map. The location manager is resolved
 * through Koin, so Koin must be started before getLocationHeadersAsync runs.
 */
package al.com.bkt.mobile.bktutil.headers

import al.com.bkt.mobile.bktutil.exceptions.LocationExceptions
import al.com.bkt.mobile.bktutil.headers.HeaderConstants.HEADER_COUNTRY
import al.com.bkt.mobile.bktutil.headers.HeaderConstants.HEADER_LANGUAGE
import al.com.bkt.mobile.bktutil.headers.HeaderConstants.HEADER_LATITUDE
import al.com.bkt.mobile.bktutil.headers.HeaderConstants.HEADER_LONGITUDE
import al.com.bkt.mobile.bktutil.headers.HeaderConstants.HEADER_MEDIUM
import al.com.bkt.mobile.bktutil.headers.HeaderConstants.HEADER_OS
import al.com.bkt.mobile.bktutil.headers.HeaderConstants.HEADER_VERSION
import al.com.bkt.mobile.bktutil.headers.HeaderConstants.OS_NAME
import al.com.bkt.mobile.bktutil.interfaces.LocationManager
import al.com.bkt.mobile.data.authentication.CustomerType
import al.com.bkt.mobile.data.authentication.JWT
import android.app.Application
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.util.Log
import com.seldalia.localizeit.LocalizeIt
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class HeaderProvider(private val application: Application) : KoinComponent {
    /**
     * inject() returns a Lazy, so the dependency is resolved on the first access of
     * locationManager rather than at construction.
     */
    private val locationManagerLazy: Lazy<LocationManager> = inject()
    private val locationManager: LocationManager get() = locationManagerLazy.value

    fun getApplicationVersionName(): String {
        return try {
            // Flags 0 requests only basic package info; if the package is not found, the version
            // header becomes an empty string.
            val pInfo: PackageInfo = application.packageManager.getPackageInfo(application.packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            System.out.print(e.stackTrace)
            ""
        }
    }


    /**
     * Retrieves location headers asynchronously.
     *
     * @return A Map containing the location headers with keys "latitude" and "longitude".
     */
    suspend fun getLocationHeadersAsync(): Map<String, String> {
        // A null location or any exception, such as missing permission, leaves the map empty
        // rather than failing the caller; the two keys are set together or not at all.
        val hashMap = mutableMapOf<String, String>()
        try {
            val location = locationManager.getLastKnownLocationAsync()
            location?.let {
                hashMap[HEADER_LATITUDE] = it.latitude.toString()
                hashMap[HEADER_LONGITUDE] = it.longitude.toString()
            }
        } catch (e: Exception) {
            when (e) {
                is LocationExceptions.PermissionException -> Log.d("TAG", "Location permission is not granted")
                is LocationExceptions.ProviderClientException -> Log.d("TAG", "Client exception occurred")
                else -> Log.d("TAG", "Other exception occurred")
            }
        }
        return hashMap
    }

    fun loginHeaders(customerID: String): Map<String, String> {

        val hashMap = mutableMapOf<String, String>()
        // This uses the language selected in LocalizeIt, or its fallback language when none is
        // selected.
        val language = LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage
        hashMap[HEADER_LANGUAGE] = language
        hashMap[HEADER_COUNTRY] = "KS"
        // A customer ID containing '@' is sent as the business medium and any other as retail; for
        // example, "user@company" gives CustomerType.BUSINESS.code.
        val medium = if (customerID.contains("@")) CustomerType.BUSINESS.code else CustomerType.RETAIL.code
        hashMap[HEADER_MEDIUM] = medium
        hashMap[HEADER_OS] = OS_NAME
        hashMap[HEADER_VERSION] = getApplicationVersionName()
        return hashMap
    }

    /**
     * A null token gives an empty map; otherwise only language, country and medium are set, with
     * no OS or version entries.
     */
    fun loginHeadersFromToken(jwt: JWT?): Map<String, String> {
        val hashMap = mutableMapOf<String, String>()
        jwt?.let {
            hashMap[HEADER_LANGUAGE] = it.language
            hashMap[HEADER_COUNTRY] = it.country
            hashMap[HEADER_MEDIUM] = it.medium
        }
        return hashMap
    }

    /**
     * This matches loginHeaders without the Medium entry, since no customer ID is available to
     * derive it.
     */
    fun publicHeaders(): Map<String, String> {
        val hashMap = mutableMapOf<String, String>()
        val language = LocalizeIt.selectedLanguage.value ?: LocalizeIt.fallbackLanguage
        hashMap[HEADER_LANGUAGE] = language
        hashMap[HEADER_COUNTRY] = "KS"
        hashMap[HEADER_OS] = OS_NAME
        hashMap[HEADER_VERSION] = getApplicationVersionName()
        return hashMap
    }
}
