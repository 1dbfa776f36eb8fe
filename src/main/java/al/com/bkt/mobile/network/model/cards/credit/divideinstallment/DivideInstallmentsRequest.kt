/*
 * Describes one card transaction to split into installments.
 */
package al.com.bkt.mobile.network.model.cards.credit.divideinstallment

/**
 * Amounts and rates use Float, unlike the Double fields of the monthly payment response.
 */
data class DivideInstallmentsRequest(
    val creditCardNumber: String,
    val transactionReferenceNumber: String,
    val transactionAmount: Float,
    val transactionDate: String,
    val commissionAmount: Float,
    val commissionFeeRate: Float,
    val installmentsNumber: Int,
)
