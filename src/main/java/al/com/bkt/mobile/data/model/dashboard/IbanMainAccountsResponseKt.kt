@file:JvmName("IbanMainAccountsResponseKt")

package al.com.bkt.mobile.data.model.dashboard

/**
 * Uses only the first main account; an empty mainAccountCurrencies list throws
 * IndexOutOfBoundsException.
 */
fun IbanMainAccountsResponse.toIbanResponse() : IbanResponse{
    // Address and swift fields are set to empty strings, and a null accountBranch becomes empty too;
    // the response names no transfer category or bank image.
    return IbanResponse(
        accountOrIban = this.mainAccountCurrencies[0].iban,
        customerNumber = this.customerNumber,
        nameSurname = this.nameSurname,
        addressStreet = "",
        addressCity = "",
        addressZipCode = "",
        addressCountry = "",
        bankCountry = this.bankCountry,
        bankName = this.bankName,
        bankSwiftCode = "",
        bankAddress = "",
        bankCity = "",
        bankZipCode = "",
        bktAccountNumber = this.mainAccountCurrencies[0].accountNumber,
        bktAccountBranch = this.mainAccountCurrencies[0].accountBranch ?: "",
        accountCurrency = this.mainAccountCurrencies[0].accountCurrency,
        type = this.type,
        transferCategory = null,
        transferSubCategory = this.transferSubCategory,
        bankImagePath = null
    )
}
