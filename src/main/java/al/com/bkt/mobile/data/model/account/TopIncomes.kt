/*
 * Wraps a single list of TopStatisticsDetail entries under the topIncomes property.
 */
package al.com.bkt.mobile.data.model.account

data class TopIncomes(
    val topIncomes: List<TopStatisticsDetail>
)
