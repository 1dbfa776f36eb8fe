/*
 * Holds one beneficiary as immutable values: a non-null id and registered flag, with every other
 * person, address, bank, account, category and image field nullable text.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * As a data class, equals and hashCode compare every field, so records match only when all fields,
 * nulls included, agree.
 */
data class CreatedBeneficiary(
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
    val customerImagePath: String?,
    val bankImagePath: String?,
    val statusDescription: String?,
    val accountNumber: String?,
    val accountBranch: String?,
    val accountCurrency: String?,
    val userImageUrl: String?,
    val smallImagePath: String?,
    val mediumImagePath: String?,
    val bigImagePath: String?,
    val registered: Boolean
)
