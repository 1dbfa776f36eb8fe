/*
 * Groups commission figures, overdraft use and a possible flag for one operation; unlike Amount it
 * is not Parcelable, and each total comes both as given and in account currency.
 */
package al.com.bkt.mobile.data.account.model

data class CommissionInfo(
    val crossCurrency: Boolean,
    val overdraftUsageAmountInAccountCurrency: Double,
    val overdraftUsed: Boolean,
    val message: String,
    val bktCommission: Double,
    val swiftFee: Double,
    val possible: Boolean,
    val commissionAmount: Amount,
    val commissionAmountInAccountCurrency: Amount,
    val totalAmount: Amount,
    val totalAmountInAccountCurrency: Amount,
)
