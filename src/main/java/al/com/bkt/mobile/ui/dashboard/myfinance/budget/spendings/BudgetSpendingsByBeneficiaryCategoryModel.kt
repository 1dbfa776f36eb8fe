/*
 * Carries one beneficiary row's id, profile image user, display name and amount into an item
 * layout through data binding.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.spendings

import al.com.bkt.mobile.data.model.base.Amount
import al.com.bkt.mobile.uicomponents.profileimageview.ProfileImageView

data class BudgetSpendingsByBeneficiaryCategoryModel(
        val id: String,
        val user: ProfileImageView.User,
        val name: String,
        val amount: Amount,
        val action: String = "D"
)
