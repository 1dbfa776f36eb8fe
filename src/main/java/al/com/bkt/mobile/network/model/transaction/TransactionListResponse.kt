package al.com.bkt.mobile.network.model.transaction

import al.com.bkt.mobile.data.model.dashboard.TransactionResponseItem

/**
 * One page of a card's transactions, newest first.
 */
data class TransactionListResponse(
    val transactions: List<TransactionResponseItem>?
)
