/*
 * Supplies the navigation action from the amount confirmation screen to the generated-QR screen.
 * The private constructor leaves the companion function as the only entry point, and the action
 * carries no arguments.
 */
package al.com.bkt.mobile.ui.prelogin.smartpay.receive.qraccounts.specifyamount

import al.com.bkt.mobile.R

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class QRAccountAmountConfirmationFragmentDirections private constructor() {
    companion object {
        /**
         * @return A [ActionOnlyNavDirections] of the action_to_qrAccountGeneratedFragment action
         */
        public fun actionToQrAccountGeneratedFragment(): NavDirections = ActionOnlyNavDirections(
            R.id.action_to_qrAccountGeneratedFragment
        )
    }
}
