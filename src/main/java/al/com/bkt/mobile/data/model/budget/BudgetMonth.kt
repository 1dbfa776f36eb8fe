/*
 * Pairs a budget month's string identifier with its name, both non-null.
 */
package al.com.bkt.mobile.data.model.budget

data class BudgetMonth(
    val id: String,
    val name: String
)
