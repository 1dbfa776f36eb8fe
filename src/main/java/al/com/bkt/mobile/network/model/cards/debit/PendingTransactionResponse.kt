/*
 * Wraps a nullable list of PendingTransactionDto named provisions; callers must tell null apart
 * from empty.
 */
package al.com.bkt.mobile.network.model.cards.debit

data class PendingTransactionResponse(
    val provisions: List<PendingTransactionDto>?
)
