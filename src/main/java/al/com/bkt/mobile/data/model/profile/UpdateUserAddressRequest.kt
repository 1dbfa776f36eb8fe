/*
 * Carries three required address lines for updating the user's address.
 */
package al.com.bkt.mobile.data.model.profile

data class UpdateUserAddressRequest(
    val addressFirst: String,
    val addressSecond: String,
    val addressThird: String
)
