/*
 * Holds one transaction's amount, date, installment count, commission figures, both card-number
 * fields and offer details as immutable values, with data-class equality and copy.
 */
package al.com.bkt.mobile.cards.credit.data.model.installment

data class Transaction (
    val referenceNumber: String,
    val amount: Double,
    val description: String,
    val date: String,
    val installmentsNumber: Int,
    val commissionAmount: Double,
    val commissionFeeRate: Double,
    val creditCardNumber: String,
    val unmaskedCreditCardNumber: String,
    val offerId: String,
    val offerDescription: String,
    val offerImagePath: String
)
