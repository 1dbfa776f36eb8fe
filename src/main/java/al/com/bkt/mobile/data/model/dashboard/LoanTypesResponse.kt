/*
 * Holds LoanFieldData entries as loanTypes, defaulting to an empty list when omitted.
 */
package al.com.bkt.mobile.data.model.dashboard

data class LoanTypesResponse(
    val loanTypes: List<LoanFieldData> = emptyList()
)
