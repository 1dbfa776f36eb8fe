package al.com.bkt.mobile.data.model.budget.settings

/**
 * Outcome of creating the budget settings; message is shown to the customer.
 */
data class CreateBudgetSettingsResponse(
    val message: String
)
