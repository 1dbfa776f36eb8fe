/*
 * Wraps a list of TopIncome entries under the monthlyTotals field.
 */
package al.com.bkt.mobile.data.model.account

data class MonthlyTotalsResponse(
    val monthlyTotals: List<TopIncome>,
)
