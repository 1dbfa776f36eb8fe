/*
 * Holds the id, type and externalId returned for an alias; each may be null.
 */
package al.com.bkt.mobile.network.model.visaplus

data class VisaPlusCreateAliasResponse(
    val id: String?,
    val type: String?,
    val externalId: String?
)
