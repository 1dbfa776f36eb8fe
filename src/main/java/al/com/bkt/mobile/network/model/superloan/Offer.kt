/*
 * Describes one loan offer with all fields nullable; maturity and interest rate are strings, while
 * amounts and commission are doubles.
 */
package al.com.bkt.mobile.network.model.superloan

data class Offer(
    val offerLabel: String?,
    val requestedLoanAmount: Double?,
    val loanCurrency: String?,
    val loanMaturity: String?,
    val monthlyInstallment: Double?,
    val interestRate: String?,
    val commissionPercentage: Double?,
    val commissionAmount: Double?
)
