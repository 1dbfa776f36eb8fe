/*
 * Carries one beneficiary's holder, address and bank details with their BeneficiaryAccount
 * entries.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * Every text field here is non-null, and accounts is an empty list when not passed.
 */
data class BeneficiaryResponse(
    val customerNumber: String,
    val nameSurname: String,
    val addressStreet: String,
    val addressCity: String,
    val addressZipCode: String,
    val addressCountry: String,

    val bankCountry: String,
    val bankName: String,
    val bankSwiftCode: String,
    val bankAddress: String,
    val bankCity: String,
    val bankZipCode: String,

    val accounts: List<BeneficiaryAccount> = emptyList()
)
