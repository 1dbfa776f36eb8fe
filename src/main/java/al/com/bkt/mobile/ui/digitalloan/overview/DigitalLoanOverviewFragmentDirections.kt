/*
 * Offers the one argument-free action from the overview screen to the enter-info screen, a bare
 * action id wrapped in ActionOnlyNavDirections.
 */
package al.com.bkt.mobile.ui.digitalloan.overview

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class DigitalLoanOverviewFragmentDirections private constructor() {
  companion object {
    fun actionDigitalLoanOverviewFragmentToDigitalLoanEnterInfoFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_digitalLoanOverviewFragment_to_digitalLoanEnterInfoFragment)
  }
}
