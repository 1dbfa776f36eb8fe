/*
 * The private constructor leaves the companion as the only entry point; its single action carries
 * no arguments and moves from this screen to the planned-spending summary.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.plannedspending

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BudgetModifyPlannedSpendingFragmentDirections private constructor() {
    companion object {
        fun actionBudgetModifyPlannedSpendingFragmentToBudgetPlannedSpendingSummaryFragment():
                NavDirections = ActionOnlyNavDirections(R.id.action_budgetModifyPlannedSpendingFragment_to_budgetPlannedSpendingSummaryFragment)
    }
}
