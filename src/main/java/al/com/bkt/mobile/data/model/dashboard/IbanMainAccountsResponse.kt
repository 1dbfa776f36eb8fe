/*
 * Holds customer, address and bank details with main accounts per currency; all fields but the
 * account list are nullable.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * mainAccountCurrencies defaults to empty; toIbanResponse reads its first entry.
 */
data class IbanMainAccountsResponse(
    val customerNumber: String?,
    val nameSurname: String?,
    val addressStreet: String?,
    val addressCity: String?,
    val addressZipCode: String?,
    val addressCountry: String?,
    val bankCountry: String?,
    val bankName: String?,
    val bankSwiftCode: String?,
    val bankAddress: String?,
    val bankCity: String?,
    val bankZipCode: String?,
    val transferSubCategory: String?,
    val type: String?,
    val mainAccountCurrencies: List<MainAccount> = emptyList()
)
