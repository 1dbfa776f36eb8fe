/*
 * Wraps residential status options as LoanFieldData, empty list by default.
 */
package al.com.bkt.mobile.data.model.dashboard

data class ResidentialStatusResponse(
    val residentialStatuses: List<LoanFieldData> = emptyList()
)
