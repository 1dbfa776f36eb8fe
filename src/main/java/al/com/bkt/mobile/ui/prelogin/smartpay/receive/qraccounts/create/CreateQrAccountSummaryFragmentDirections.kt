/*
 * Builds the navigation direction from the summary screen to the success screen; the action has no
 * arguments, so it only wraps the action id.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.create

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * The constructor is private, so only the companion factory is used.
 */
public class CreateQrAccountSummaryFragmentDirections private constructor() {
  public companion object {
    public fun actionQRCreateAccountSummaryFragmentToSmartpaySuccessFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_QRCreateAccountSummaryFragment_to_smartpaySuccessFragment)
  }
}
