/*
 * Holds integer days; a constructor call that omits the list gets an empty one.
 */
package al.com.bkt.mobile.data.model.dashboard

data class LoanDaysResponse(
    val days: List<Int> = emptyList()
)
