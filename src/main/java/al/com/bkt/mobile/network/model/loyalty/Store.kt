/*
 * Describes a store by its code, name and url, any of which may be null.
 */
package al.com.bkt.mobile.network.model.loyalty

data class Store(
    val code: String?,
    val name: String?,
    val url: String?
)
