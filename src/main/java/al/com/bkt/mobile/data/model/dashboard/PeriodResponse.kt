/*
 * Wraps a list of integer periods, which is empty when the constructor gets none.
 */
package al.com.bkt.mobile.data.model.dashboard

data class PeriodResponse(
    val periods: List<Int> = emptyList()
)
