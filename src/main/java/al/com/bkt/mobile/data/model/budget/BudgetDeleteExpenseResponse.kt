/*
 * Reports, through one flag, whether deleting a budget expense was confirmed.
 */
package al.com.bkt.mobile.data.model.budget

data class BudgetDeleteExpenseResponse(
    val deleted: Boolean,
)
