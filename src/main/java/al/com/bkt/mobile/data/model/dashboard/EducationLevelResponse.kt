/*
 * Wraps education level options; a list not passed in defaults to empty.
 */
package al.com.bkt.mobile.data.model.dashboard

data class EducationLevelResponse(
    val educationLevels: List<LoanFieldData> = emptyList()
)
