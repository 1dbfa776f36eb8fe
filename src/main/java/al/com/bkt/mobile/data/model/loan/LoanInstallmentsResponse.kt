/*
 * Wraps the list of loan installments returned in one response.
 */
package al.com.bkt.mobile.data.model.loan

data class LoanInstallmentsResponse(
    val installments: List<LoanInstallment>
)
