/*
 * Wraps the per-beneficiary spending list in a single response object.
 */
package al.com.bkt.mobile.data.model.budget

data class GetSpendingsByBeneficiaryCategoryResponse(
    val beneficiaries: List<BudgetSpendingsBeneficiary>
)
