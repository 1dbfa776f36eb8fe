/*
 * Wraps the list of unstated transactions, which may be null rather than empty.
 */
package al.com.bkt.mobile.network.model.cards.credit

data class UnstatedTransactionsResponse(
    val unstatedTransactions: List<UnstatedTransactionDto>?
)
