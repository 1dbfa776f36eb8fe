/*
 * Builds navigation directions for the two exits from the account selection screen. Each one wraps
 * a single action id in ActionOnlyNavDirections, which carries no arguments, for
 * NavController.navigate.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The private constructor blocks instances, so callers use only the companion functions.
 */
class CreateQrAccountSelectionFragmentDirections private constructor() {
  companion object {
    fun actionQrCreateAccountSelectionFragmentToCreateQrAccountNoAccountsFragment(): NavDirections
        = ActionOnlyNavDirections(R.id.action_qrCreateAccountSelectionFragment_to_createQrAccountNoAccountsFragment)

    fun actionQrCreateAccountSelectionFragmentToQRCreateAccountSummaryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_qrCreateAccountSelectionFragment_to_QRCreateAccountSummaryFragment)
  }
}
