/*
 * Holds a company's profile as an immutable value, where the address lines, name, description and
 * image may be null.
 */
package al.com.bkt.mobile.data.model.profile

/**
 * Data class equality compares all sixteen fields, including the photo flag.
 */
data class CompanyInformation(
    val addressFirst: String?,
    val addressFourth: String?,
    val addressSecond: String?,
    val addressThird: String?,
    val branch: String,
    val category: String,
    val companyNumber: String,
    val companyProfileImage: String?,
    val country: String,
    val description: String?,
    val identityNumber: String,
    val name: String?,
    val registrationAddressFirst: String?,
    val registrationAddressSecond: String?,
    val registrationAddressThird: String?,
    val usePhotoInTransactions: Boolean
)
