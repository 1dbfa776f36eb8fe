/*
 * Supplies the one navigation out of the waiting screen, which goes to set-password. The returned
 * NavDirections gives the graph its action id and a fresh Bundle holding appId and referenceType.
 */
package al.com.bkt.mobile.feature.digitalonboarding.ui.waiting

import al.com.bkt.mobile.feature.digitalonboarding.R
import android.os.Bundle
import androidx.navigation.NavDirections

class WaitingFragmentDirections private constructor() {
  private data class ActionWaitingFragmentToSetPasswordFragment(
    val appId: String,
    val referenceType: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_waitingFragment_to_setPasswordFragment

    /**
     * Rebuilt on every read, so a caller that changes the returned Bundle does not alter later
     * navigations.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("appId", this.appId)
        result.putString("referenceType", this.referenceType)
        return result
      }
  }

  companion object {
    fun actionWaitingFragmentToSetPasswordFragment(appId: String, referenceType: String): NavDirections =
        ActionWaitingFragmentToSetPasswordFragment(appId, referenceType)
  }
}
