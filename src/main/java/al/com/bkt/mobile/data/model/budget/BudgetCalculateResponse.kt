/*
 * Carries a budget's monthly, spent, planned, available and overspent figures as Double amounts
 * that all share the single currency field.
 */
package al.com.bkt.mobile.data.model.budget

data class BudgetCalculateResponse(
    val monthlyAmount: Double,
    val spent: Double,
    val planned: Double,
    val available: Double,
    val overspent: Double,
    val currency: String
)
