/*
 * Holds the transactions returned for one query.
 */
package al.com.bkt.mobile.data.model.dashboard

/**
 * Omitting transactions yields an empty list.
 */
data class TransactionsResponse(
    val transactions: List<TransactionResponseItem> = emptyList()
)
