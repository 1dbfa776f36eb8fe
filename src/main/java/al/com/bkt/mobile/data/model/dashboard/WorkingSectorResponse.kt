/*
 * Carries working sectors as LoanFieldData entries, defaulting to an empty list.
 */
package al.com.bkt.mobile.data.model.dashboard

data class WorkingSectorResponse(
    val workingSectors : List<LoanFieldData> = emptyList()
)
