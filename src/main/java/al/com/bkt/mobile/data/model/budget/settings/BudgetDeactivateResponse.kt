/*
 * Carries a single Boolean flag, deactivated, as this type's whole payload.
 */
package al.com.bkt.mobile.data.model.budget.settings

data class BudgetDeactivateResponse(
    val deactivated: Boolean
)
