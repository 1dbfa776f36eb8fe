/*
 * Carries one transfer beneficiary as plain data; the optional address, contact and bank fields
 * are vars, so they can be set after construction.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

/**
 * accountBranch and bankName have no default but follow defaulted fields, so callers must name
 * arguments or pass every one.
 */
data class ExecuteTransferBeneficiary(
    val accountNumberOrIban: String,
    val nameSurname: String,
    val bankCountry: String,
    val type: String = "ACCOUNT",
    var customerNumber: String? = null,
    var street: String? = null,
    var city: String? = null,
    var zipCode: String? = null,
    var country: String? = null,
    var phoneNumber: String? = null,
    var bankCountryCode: String? = null,
    var bankSwiftCode: String? = null,
    var bankCode: String? = null,
    var bankAddress: String? = null,
    var bankCity: String? = null,
    var bankZipCode: String? = null,
    var nickname: String? = null,
    var accountBranch: String,
    var bankName: String,
)
