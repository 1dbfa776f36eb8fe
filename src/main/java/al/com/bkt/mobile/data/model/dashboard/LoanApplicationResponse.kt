/*
 * Holds a list of DigitalLoanApplication entries in one data class field.
 */
package al.com.bkt.mobile.data.model.dashboard

data class LoanApplicationResponse(
    val applications: List<DigitalLoanApplication>
)
