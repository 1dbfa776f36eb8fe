/*
 * Wraps the list of application entries; the list is declared non-null, unlike each entry's
 * fields.
 */
package al.com.bkt.mobile.network.model.superloan

data class SuperLoanApplicationsResponse(
    val superLoans: List<SuperLoanApplications>
)
