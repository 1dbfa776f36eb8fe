/*
 * Holds one beneficiary's total spending amount and the currency it is in.
 */
package al.com.bkt.mobile.data.model.budget

data class BudgetSpendingsBeneficiary(
    val id: String,
    val name: String,
    val beneficiaryTotalAmount: Double,
    val currency: String,
)
