/*
 * Wraps job title entries; the list is empty when none are given.
 */
package al.com.bkt.mobile.data.model.dashboard

data class JobTitleResponse(
    val jobTitles: List<LoanFieldData> = emptyList()
)
