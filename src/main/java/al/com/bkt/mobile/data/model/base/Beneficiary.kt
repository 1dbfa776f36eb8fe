/*
 * Holds one beneficiary as an immutable value with no behaviour of its own: identity, contact and
 * postal address, bank details, transfer category, image paths, status and account data.
 */
package al.com.bkt.mobile.data.model.base

/**
 * Only id, type and registered are required; every other field is nullable, so readers must handle
 * absent values, and the generated equality compares every field.
 */
data class Beneficiary(
    val id: String,
    val customerNumber: String?,
    val iban: String?,
    val nameSurname: String?,
    val nickname: String?,
    val phoneNumber: String?,
    val addressStreet: String?,
    val addressCity: String?,
    val addressZipCode: String?,
    val addressCountry: String?,
    val bankCountryName: String?,
    val bankCountryCode: String?,
    val bankName: String?,
    val bankSwiftCode: String?,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,
    val transferCategory: String?,
    val transferSubCategory: String?,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?,
    val bankImagePath: String?,
    val statusDescription: String?,
    val customerImagePath: String?,
    val accountNumber: String?,
    val accountBranch: String?,
    val accountCurrency: String?,
    val type: String,
    val registered: Boolean
)
