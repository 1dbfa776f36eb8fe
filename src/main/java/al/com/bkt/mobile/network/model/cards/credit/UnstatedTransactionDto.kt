/*
 * Carries one unstated transaction as eight read-only, nullable fields, with the date kept as an
 * unparsed string.
 */
package al.com.bkt.mobile.network.model.cards.credit

data class UnstatedTransactionDto (
    val date: String?,
    val description: String?,
    val referenceNumber: String?,
    val amount: Double?,
    val currency: String?,
    val bonusPoints: Int?,
    val status: String?,
    val debitCreditFlag: String?
)
