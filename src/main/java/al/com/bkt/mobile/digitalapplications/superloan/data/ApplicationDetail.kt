/*
 * Detail data where, unlike Application, status is already the parsed ApplicationStatus enum.
 */
package al.com.bkt.mobile.digitalapplications.superloan.data

data class ApplicationDetail(
    val currency: String,
    val status: ApplicationStatus,
    val statusDescription: String,
    val applicationDate: String,
    val requestedLoanAmount: Double,
    val approvedLoanAmount: Double,
)
