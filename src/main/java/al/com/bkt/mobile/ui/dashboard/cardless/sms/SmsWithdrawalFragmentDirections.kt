/*
 * Builds navigation actions for the SMS withdrawal screen; each one wraps a single action id from
 * the navigation graph and carries no arguments.
 */
package al.com.bkt.mobile.ui.dashboard.cardless.sms

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Navigation directions available from [SmsWithdrawalFragment].
 */
class SmsWithdrawalFragmentDirections {

    companion object {
        /**
         * Opens the new withdrawal form.
         */
        fun actionCardlessWithdrawalFragmentToNewCardlessWithdrawalFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_cardlessWithdrawalFragment_to_newCardlessWithdrawalFragment)

        /**
         * Opens the withdrawal history.
         */
        fun actionSmWithdrawalFragmentToWithdrawalHistoryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_smWithdrawalFragment_to_withdrawalHistoryFragment)
    }
}
