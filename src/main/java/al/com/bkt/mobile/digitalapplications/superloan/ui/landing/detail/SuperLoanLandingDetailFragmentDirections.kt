/*
 * Supplies the navigation action from the landing detail screen to the loan information screen as
 * an argument-free NavDirections built from the action id.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.landing.detail

import al.com.bkt.mobile.digitalapplications.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SuperLoanLandingDetailFragmentDirections {
  companion object {
    fun actionSuperLoanLandingDetailFragmentToLoanInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_superLoanLandingDetailFragment_to_loanInformationFragment)
  }
}
