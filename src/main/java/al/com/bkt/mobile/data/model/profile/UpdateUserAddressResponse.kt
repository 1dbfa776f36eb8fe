/*
 * Holds the non-null updated flag returned for an address update.
 */
package al.com.bkt.mobile.data.model.profile

data class UpdateUserAddressResponse(
    val updated: Boolean
)
