/*
 * Wraps a non-null list of PeriodStatistic entries, which must be passed since it has no default.
 */
package al.com.bkt.mobile.data.model.account

data class AccountStatisticsResponse(
    val periodStatistics: List<PeriodStatistic>
)
