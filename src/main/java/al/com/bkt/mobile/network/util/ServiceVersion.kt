/*
 * Wraps a URL version prefix; the private constructor limits values to v1/ and v2/.
 */
package al.com.bkt.mobile.network.util

@JvmInline
value class ServiceVersion private constructor(val versionCode: String) {
    companion object {
        val v1 = ServiceVersion("v1/")
        val v2 = ServiceVersion("v2/")
    }
}
