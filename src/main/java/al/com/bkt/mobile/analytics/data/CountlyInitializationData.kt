/*
 * Bundles a URL, an app key and a nullable salt as an InitializationData subtype.
 */
package al.com.bkt.mobile.analytics.data

data class CountlyInitializationData(
    val url: String,
    val appKey: String,
    val salt: String?
) : InitializationData()
