/*
 * Wraps a non-null list of ThirdPartyKey entries whose fields may be null.
 */
package al.com.bkt.mobile.data.model.prelogin

data class ThirdPartyKeys(
        val keys: List<ThirdPartyKey>
)
