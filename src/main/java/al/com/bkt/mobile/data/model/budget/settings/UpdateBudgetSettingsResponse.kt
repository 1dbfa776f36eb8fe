/*
 * Wraps a single String field, modified, with no parsing or checks.
 */
package al.com.bkt.mobile.data.model.budget.settings

data class UpdateBudgetSettingsResponse(
    val modified: String
)
