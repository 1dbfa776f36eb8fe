/*
 * Holds one customer account's number, branch, currency and description, plus a nullable
 * budget-usage flag where null stays distinct from false.
 */
package al.com.bkt.mobile.data.model.budget

data class BudgetAccount(
    val customerNumber: String,
    val accountNumber: String,
    val description: String,
    val branchCode: String,
    val currency: String,
    val budgetUsage: Boolean?
)
