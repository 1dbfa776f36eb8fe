/*
 * Text fields and an image path for one planned-spending entry, each defaulting to an empty
 * string.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

data class PlannedSpendingModel(
    val name: String = "",
    val description: String = "",
    val amount: String = "",
    val amountDescription: String = "",
    val imagePath: String = ""
)
