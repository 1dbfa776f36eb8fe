/*
 * Immutable record of a pending transaction, with flag and date kept as raw Strings.
 */
package al.com.bkt.mobile.cards.debit.model

data class PendingTransaction(
    val issuerLocalAmount: Double,
    val debitCreditFlag: String,
    val merchantName: String,
    val requestDate: String
)
