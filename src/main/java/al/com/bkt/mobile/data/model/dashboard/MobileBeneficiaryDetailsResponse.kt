/*
 * Holds one mobile beneficiary's details as immutable values: the person, mobile number, bank and
 * IBAN, transfer category, currency, registration flag and optional images.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * Only the nickname and the five image fields are nullable; every other property must be supplied
 * non-null.
 */
data class MobileBeneficiaryDetailsResponse (
    val id: String,
    val fullName: String,
    val nickName: String?,
    val mobileNumber: String,
    val customerImagePath: String?,
    val status: String,
    val bankName: String,
    val ibanAccountNumber: String,
    val customerId: String,
    val type: String,
    val bankCountryCode: String,
    val bankSwiftCode: String,
    val bankImagePathName: String,
    val transferCategory: String,
    val transferSubcategory: String,
    val currency: String,
    val registered: Boolean,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?
)
