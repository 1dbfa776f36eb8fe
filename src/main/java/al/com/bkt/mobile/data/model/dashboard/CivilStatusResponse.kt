/*
 * Wraps civil status options as a read-only list of LoanFieldData entries that defaults to empty.
 */
package al.com.bkt.mobile.data.model.dashboard

data class CivilStatusResponse(
    val civilStatuses: List<LoanFieldData> = emptyList()
)
