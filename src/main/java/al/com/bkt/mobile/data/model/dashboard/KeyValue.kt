/*
 * Pairs a key with a value, and either one may be null.
 */
package al.com.bkt.mobile.data.model.dashboard

data class KeyValue(
    val key: String?,
    val value: String?
)
