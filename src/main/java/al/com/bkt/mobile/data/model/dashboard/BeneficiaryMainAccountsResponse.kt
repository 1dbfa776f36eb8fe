/*
 * Carries one beneficiary's holder, address and bank details plus the MainAccount entries linked
 * to them.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * Only bankName, bankSwiftCode and transferSubCategory are non-null, and mainAccountCurrencies is
 * an empty list when not passed.
 */
data class BeneficiaryMainAccountsResponse(
    val customerNumber: String?,
    val nameSurname: String?,
    val addressStreet: String?,
    val addressCity: String?,
    val addressZipCode: String?,
    val addressCountry: String?,

    val bankCountry: String?,
    val bankName: String,
    val bankSwiftCode: String,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,

    val transferSubCategory: String,

    val mainAccountCurrencies: List<MainAccount> = emptyList()
)
