/*
 * Holds a loan application's status, date, currency, and requested and approved amounts, each
 * nullable.
 */
package al.com.bkt.mobile.network.model.superloan

data class ApplicationDetailResponse(
    val loanCurrency: String?,
    val status: String?,
    val statusDescription: String?,
    val applicationDate: String?,
    val requestedLoanAmount: Double?,
    val approvedLoanAmount: Double?
)
