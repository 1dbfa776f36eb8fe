/*
 * Carries three address lines and an email; as a plain class it has no data-class equals or copy.
 */
package al.com.bkt.mobile.data.model.profile

class UpdateUserInformationRequest(
    val addressFirst: String,
    val addressSecond: String,
    val addressThird: String,
    val email: String
)
