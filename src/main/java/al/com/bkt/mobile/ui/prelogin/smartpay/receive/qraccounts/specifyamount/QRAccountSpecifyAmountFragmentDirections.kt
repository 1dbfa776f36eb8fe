/*
 * Builds the argument-free navigation action from the amount-specifying screen to the amount
 * confirmation screen; only the companion factory is reachable.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.mobile.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class QRAccountSpecifyAmountFragmentDirections private constructor() {
    companion object {
        fun actionToQrAccountAmountConfirmationFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_to_qrAccountAmountConfirmationFragment)
    }
}
