/*
 * Carries the result of a calculated installment plan: its amounts, commission and totals.
 */
package al.com.bkt.mobile.network.model.cards.credit.divideinstallment

/**
 * Every property is nullable, so callers must handle any absent value.
 */
data class CalculateMonthlyPaymentResponse(
    val transactionAmount: Double?,
    val commissionAmount: Double?,
    val commissionRate: Double?,
    val installmentNumber: Double?,
    val installmentAmount: Double?,
    val totalCommissionAmount: Double?,
    val totalAmountToBePaid: Double?
)
