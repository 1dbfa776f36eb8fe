/*
 * Wraps a single list of TopStatisticsDetail entries under the topExpenses property.
 */
package al.com.bkt.mobile.data.model.account

data class TopExpenses(
    val topExpenses: List<TopStatisticsDetail>
)
