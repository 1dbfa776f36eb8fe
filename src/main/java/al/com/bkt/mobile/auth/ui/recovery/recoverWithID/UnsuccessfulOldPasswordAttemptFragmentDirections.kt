/*
 * Offers one navigation action, to the NFC reading screen, which passes no arguments and carries
 * only the action id.
 */
package al.com.bkt.mobile.auth.ui.recovery.recoverWithID

import al.com.bkt.mobile.auth.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class UnsuccessfulOldPasswordAttemptFragmentDirections {
  companion object {
    fun actionToNfcReadingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_nfcReadingFragment)
  }
}
