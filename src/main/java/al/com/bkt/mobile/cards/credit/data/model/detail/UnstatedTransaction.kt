/*
 * Card transaction record with one amount and currency, integer bonus points, a status and a
 * debit/credit flag.
 */
package al.com.bkt.mobile.cards.credit.data.model.detail

data class UnstatedTransaction(
    val date: String,
    val description: String,
    val referenceNumber: String,
    val amount: Double,
    val currency: String,
    val bonusPoints: Int,
    val status: String,
    val debitCreditFlag: String
)
