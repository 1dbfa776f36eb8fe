/*
 * Holds the personal part of a corporate profile reply. Only branch, country, customerNumber,
 * nationality and the two boolean flags are required. Every other field may be null.
 */
package al.com.bkt.mobile.data.model.profile

data class CorporateCustomerInformation(
    val addressFirst: String?,
    val addressFourth: String?,
    val addressSecond: String?,
    val addressThird: String?,
    val branch: String,
    val businessSupervisor: Boolean,
    val country: String,
    val customerNumber: String,
    val description: String?,
    val email: String?,
    val firstName: String?,
    val fullName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val profilePhoto: String?,
    val usePhotoInTransactions: Boolean,
    val nationality: String
)
