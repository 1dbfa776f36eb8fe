/*
 * Gives the single navigation action from the card entry screen to the success screen, with no
 * arguments.
 */
package al.com.bkt.mobile.ui.prelogin.newinsurance.entercardinfo

import al.com.bkt.mobile.R
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class EnterCardInfoFragmentDirections private constructor() {
  companion object {
    fun actionFragmentEnterCardInfoToFragmentSuccess(): NavDirections =
        ActionOnlyNavDirections(R.id.action_fragmentEnterCardInfo_to_fragmentSuccess)
  }
}
