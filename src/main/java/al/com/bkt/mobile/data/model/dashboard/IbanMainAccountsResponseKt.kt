@file:JvmName("IbanMainAccountsResponseKt")

package al.com.bkt.mobile.data.model.dashboard

/**
 * Uses only the first main account; an empty mainAccountCurrencies list throws
 * IndexOutOfBoundsException.
 */
fun IbanMainAccountsResponse.toIbanResponse() : IbanResponse{
    // Address, swift, limit and cut-off fields are set to empty strings, and a null accountBranch
    // becomes empty too.
    return IbanResponse(
        iban = this.mainAccountCurrencies[0].iban,
        customerNumber = this.customerNumber,
        customerName = this.nameSurname,
        customerAddress = "",
        customerCity = "",
        customerZipCode = "",
        customerCountry = "",
        bankCountry = this.bankCountry,
        bankName = this.bankName,
        bankSwift = "",
        bankAddress = "",
        bankCity = "",
        bankZipCode = "",
        accountNumber = this.mainAccountCurrencies[0].accountNumber,
        accountBranch = this.mainAccountCurrencies[0].accountBranch ?: "",
        accountCurrency = this.mainAccountCurrencies[0].accountCurrency,
        type = this.type,
        dailyLimit = "",
        transferSubcategory = this.transferSubCategory,
        cutOffMessage = ""
    )
}
