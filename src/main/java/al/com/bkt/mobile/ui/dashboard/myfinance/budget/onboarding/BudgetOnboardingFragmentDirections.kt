/*
 * Supplies the argument-free navigation action from onboarding to the budget overview, which
 * BudgetOnboardingFragment uses after settings return RESULT_OK.
 */
package al.com.bkt.mobile.ui.dashboard.myfinance.budget.onboarding

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class BudgetOnboardingFragmentDirections {
    companion object {
        fun actionBudgetOnboardingFragmentToBudgetOverviewFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_budgetOnboardingFragment_to_budgetOverviewFragment)
    }
}
