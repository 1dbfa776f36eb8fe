/*
 * Holds one spending category's total and currency, with its percentage kept as both a number and
 * a string.
 */
package al.com.bkt.mobile.data.model.budget

data class BudgetSpendingsCategory(
    val id: String,
    val name: String,
    val imagePath: String,
    val categoryTotalAmount: Double,
    val currency: String,
    val percentage: Double,
    val percentageToDisplay: String
)
