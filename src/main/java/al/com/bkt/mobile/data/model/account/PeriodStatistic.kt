/*
 * Pairs an integer period with income and outgoing totals and their index values.
 */
package al.com.bkt.mobile.data.model.account

data class PeriodStatistic(
    val period: Int,
    val totalIncomeAmount: Double,
    val incomeIndex: Double,
    val totalOutgoingAmount: Double,
    val outgoingIndex: Double,
)
