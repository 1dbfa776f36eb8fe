/*
 * Pairs a transfer subcategory with a transaction currency, both non-null strings.
 */
package al.com.bkt.mobile.data.model.transfers.bankaccount

data class CheckLimitRequest(
    val transferSubcategory: String,
    val transactionCurrency: String
)
