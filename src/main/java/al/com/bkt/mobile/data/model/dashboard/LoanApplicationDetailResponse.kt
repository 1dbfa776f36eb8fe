/*
 * Wraps exactly one DigitalLoanApplication in a single-field data class.
 */
package al.com.bkt.mobile.data.model.dashboard

data class LoanApplicationDetailResponse(
    val application: DigitalLoanApplication
)
