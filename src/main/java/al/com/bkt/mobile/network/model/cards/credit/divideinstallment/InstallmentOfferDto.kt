/*
 * Describes one installment offer with its installment count, fee and end date.
 */
package al.com.bkt.mobile.network.model.cards.credit.divideinstallment

/**
 * Every property is nullable, so any of them may be absent.
 */
data class InstallmentOfferDto(
    val id: String?,
    val totalTransactionsNumber: Int?,
    val description: String?,
    val endDate: String?,
    val instalmentsNumber: Int?,
    val feeAmount: Float?,
    val feeRate: Float?,
    val imagePath: String?
)
