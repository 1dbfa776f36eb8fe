/*
 * Carries a loan installment report's content and name; either may be null.
 */
package al.com.bkt.mobile.data.model.loan

data class LoanInstallmentReportResponse(
    val content: String?,
    val name: String?
)
