/*
 * Wraps a nullable list of offer transaction records, so the list itself may be absent.
 */
package al.com.bkt.mobile.network.model.cards.credit.divideinstallment

data class InstallmentOfferTransactionResponse(
    val offerTransactions: List<InstallmentOfferTransactionDto>?
)
