/*
 * A name and value pair where either field may be null.
 */
package al.com.bkt.mobile.data.model.prelogin

data class ThirdPartyKey(
        val name: String?,
        val value: String?
)
