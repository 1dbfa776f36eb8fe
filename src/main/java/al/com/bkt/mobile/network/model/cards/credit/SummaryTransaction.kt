/*
 * Holds one summarized transaction; every field is mutable and may be null.
 */
package al.com.bkt.mobile.network.model.cards.credit

data class SummaryTransaction(
    var amount: Double?,
    var categoryImagePath: String?,
    var currency: String?,
    var transactionTypeCategory: String?
)
