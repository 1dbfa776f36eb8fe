/*
 * String constants for HTTP header names and their fixed values, used by HeaderProvider, alongside
 * build flavor names and a development version string.
 */
package al.com.bkt.mobile.bktutil.headers

object HeaderConstants {
    const val APP_VERSION_DEV = "4.0.00"
    const val HEADER_MEDIUM = "Medium"
    const val HEADER_LANGUAGE = "Language"
    const val HEADER_COUNTRY = "Country"
    const val HEADER_OS = "OS"
    const val OS_NAME = "Android"
    const val HEADER_VERSION = "Version"
    const val HEADER_DEVICE_ID = "device-id"
    const val HEADER_LATITUDE = "latitude"
    const val HEADER_LONGITUDE = "longitude"
    const val ZONE_ID = "zone-id"
    const val X_REQUEST_ID = "x-request-id"

    const val PROD_AL_FLAVOR = "al"
    const val PROD_AL_STORE_FLAVOR = "alStore"
    const val PROD_KS_FLAVOR = "ks"
    const val PROD_KS_STORE_FLAVOR = "ksStore"
}
