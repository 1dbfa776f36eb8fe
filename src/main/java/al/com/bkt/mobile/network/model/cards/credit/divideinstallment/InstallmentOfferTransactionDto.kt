/*
 * Carries one offer transaction's fields, including reference, amount, description, date,
 * installment count, commission amount and rate, two card-number forms and offer details; every
 * field may be null.
 */
package al.com.bkt.mobile.network.model.cards.credit.divideinstallment

data class InstallmentOfferTransactionDto(
    val referenceNumber: String?,
    val amount: Double?,
    val description: String?,
    val date: String?,
    val installmentsNumber: Int?,
    val commissionAmount: Double?,
    val commissionFeeRate: Double?,
    val creditCardNumber: String?,
    val unmaskedCreditCardNumber: String?,
    val offerId: String?,
    val offerDescription: String?,
    val offerImagePath: String?
)
