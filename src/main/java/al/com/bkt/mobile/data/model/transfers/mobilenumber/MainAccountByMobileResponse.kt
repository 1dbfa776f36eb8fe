/*
 * Groups account, owner and bank details with a credit amount (Double) and an exchange rate
 * (Float); all eleven properties are declared non-null.
 */
package al.com.bkt.mobile.data.model.transfers.mobilenumber

data class MainAccountByMobileResponse(
    val iban: String,
    val accountNumber: String,
    val accountCurrency: String,
    val accountBranch: String,
    val nameSurname: String,
    val customerNumber: String,
    val bankCountry: String,
    val bankName: String,
    val creditAmount: Double,
    val exchangeRate: Float,
    val transferSubcategory: String,
)
