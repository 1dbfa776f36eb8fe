/*
 * Describes one mobile beneficiary: identifiers, phone, status, registration flag and optional
 * display and image fields.
 */
package al.com.bkt.mobile.data.model.base

/**
 * Only statusCode can change in place.
 */
data class MobileBeneficiary(
    val id: String,
    val customerNumber: String,
    val nameSurname: String?,
    val phoneNumber: String,
    var statusCode: Int,
    val statusDescription: String,
    val registered: Boolean,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?,
    val nickname: String?,
)
