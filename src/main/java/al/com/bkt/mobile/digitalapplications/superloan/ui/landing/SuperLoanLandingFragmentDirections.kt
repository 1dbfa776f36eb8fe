/*
 * Supplies the two navigation actions out of the super loan landing screen as argument-free
 * NavDirections, one to the detail screen and one to loan information. The private constructor
 * leaves the companion functions as the only way in.
 */
package al.com.bkt.mobile.digitalapplications.superloan.ui.landing

import al.com.bkt.mobile.digitalapplications.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SuperLoanLandingFragmentDirections private constructor() {
  public companion object {
    public fun actionSuperLoanLandingFragmentToSuperLoanLandingDetailFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_superLoanLandingFragment_to_superLoanLandingDetailFragment)

    public fun actionSuperLoanLandingFragmentToLoanInformationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_superLoanLandingFragment_to_loanInformationFragment)
  }
}
