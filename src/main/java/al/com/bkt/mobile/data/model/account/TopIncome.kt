/*
 * Holds one month's incoming and outgoing totals, each paired with its own index.
 */
package al.com.bkt.mobile.data.model.account

data class TopIncome(
    val monthId: Int,
    val incomesTotalAmount: Double,
    val incomesIndex: Int,
    val outgoingsTotalAmount: Double,
    val outgoingsIndex: Int,
    val month: String
)
