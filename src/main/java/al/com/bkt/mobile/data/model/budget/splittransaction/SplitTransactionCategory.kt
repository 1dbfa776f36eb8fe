/*
 * Holds one category name, code, amount and currency, where id defaults to null when omitted.
 */
package al.com.bkt.mobile.data.model.budget.splittransaction

data class SplitTransactionCategory(
    val id: String? = null,
    val category: String,
    val categoryCode: String,
    val amount: Double,
    val currency: String
)
