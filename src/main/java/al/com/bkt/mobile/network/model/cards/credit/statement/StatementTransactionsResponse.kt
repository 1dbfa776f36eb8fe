/*
 * Wraps a nullable list of statement transactions, so callers must handle both null and empty.
 */
package al.com.bkt.mobile.network.model.cards.credit.statement

data class StatementTransactionsResponse(
    val statementTransactions: List<StatementTransactionDto>?
)
